/*
 * A native ad listener whose callbacks are all empty, so loads, errors, clicks, impressions and
 * media downloads of the ad are ignored.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class EmptyNativeAdListener implements NativeAdListener {
  /**
   * The fragment argument is not stored.
   */
  public EmptyNativeAdListener(PagedListFragment pagedListFragment) {
  }

  @Override
  public void onAdClicked(Ad ad) {
  }

  @Override
  public void onAdLoaded(Ad ad) {
  }

  @Override
  public void onError(Ad ad, AdError adError) {
  }

  @Override
  public void onLoggingImpression(Ad ad) {
  }

  @Override
  public void onMediaDownloaded(Ad ad) {
  }
}
