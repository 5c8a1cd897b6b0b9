/*
 * Click handler that calls finishAffinity on the second splash screen. This finishes that activity
 * and the activities below it in the task that share its affinity.
 */
package app.ui.handlers;

import android.view.View;

import com.calvito.hdvideo.Activity.S_SecondSplashActivity;

public class SplashExitClickListener implements View.OnClickListener {
    public final S_SecondSplashActivity splashActivity;
    
    public SplashExitClickListener(final S_SecondSplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick(final View view) {
        this.splashActivity.finishAffinity();
    }
}
