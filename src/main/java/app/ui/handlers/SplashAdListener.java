/*
 * Native banner ad callback for the second splash screen. When the ad loads, it renders the
 * activity's nativeBannerAd with the HEIGHT_120 template into the dialog's fl_adplaceholder frame.
 * Every other callback is empty, so a failed load leaves the frame without an ad.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;
import com.calvito.hdvideo.Activity.S_SecondSplashActivity;
import com.calvito.hdvideo.R;

public class SplashAdListener implements NativeAdListener {
    public final S_SecondSplashActivity splashActivity;
    public final Dialog adDialog;

    public SplashAdListener(final S_SecondSplashActivity splashActivity, final Dialog adDialog) {
        this.splashActivity = splashActivity;
        this.adDialog = adDialog;
    }

    @Override
    public void onMediaDownloaded(final Ad ad) {
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
    }

    /**
     * Each load callback adds another rendered view to the frame, and nothing here removes earlier
     * ones.
     */
    @Override
    public void onAdLoaded(final Ad ad) {
        ((FrameLayout) this.adDialog.findViewById(R.id.fl_adplaceholder)).addView(NativeBannerAdView.render(this.splashActivity, this.splashActivity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120));
    }

    @Override
    public void onAdClicked(final Ad ad) {
    }
}
