/*
 * A dismiss callback that raises the splash screen's static showCount by one each time it fires.
 */
package app.ui;

import com.calvito.hdvideo.Activity.S_SplashScreen;

import app.util.AdManager;

public class SplashCountListener implements AdManager.AdDismissListener {
  /**
   * The fragment argument is unused.
   */
  public SplashCountListener(app.ui.DownloadedVideosFragment downloadedVideosFragment) {
  }

  @Override
  public void onDismiss() {
    S_SplashScreen.showCount = S_SplashScreen.showCount.intValue() + 1;
  }
}
