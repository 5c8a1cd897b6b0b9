/*
 * Native banner ad callback for HomeActivity. When the ad loads, it hides the loading label and
 * renders the activity's nativeBannerAd into a placeholder inside the given dialog. The other
 * callbacks are empty, so after a load error the loading label stays visible.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;
import com.calvito.hdvideo.Activity.HomeActivity;
import com.calvito.hdvideo.R;

public class HomeAdListener implements NativeAdListener {
    public final HomeActivity homeActivity;
    public final Dialog adDialog;

    public HomeAdListener(final HomeActivity homeActivity, final Dialog adDialog) {
        this.homeActivity = homeActivity;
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

    @Override
    public void onAdLoaded(final Ad ad) {
        // tvLoadingAds is found in the activity's own layout, while fl_adplaceholder on the next
        // line is found inside the dialog.
        this.homeActivity.findViewById(R.id.tvLoadingAds).setVisibility(View.GONE);
        ((FrameLayout) this.adDialog.findViewById(R.id.fl_adplaceholder)).addView(NativeBannerAdView.render(this.homeActivity, this.homeActivity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120));
    }

    @Override
    public void onAdClicked(final Ad ad) {
    }
}
