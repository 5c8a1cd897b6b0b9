/*
 * Audience Network native ad callbacks for a dialog shown by HomeActivity. Only onAdLoaded acts:
 * it hides the loading label and renders the activity's nativeBannerAd into the dialog's
 * placeholder frame. The other callbacks do nothing, so after an error the loading label keeps
 * whatever state it had.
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

public class HomeNativeAdListener implements NativeAdListener {
    public final HomeActivity homeActivity;
    public final Dialog dialog;

    public HomeNativeAdListener(HomeActivity homeActivity, Dialog dialog) {
        this.homeActivity = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // tvLoadingAds is looked up in the activity's view tree, not in the dialog.
        homeActivity.findViewById(R.id.tvLoadingAds).setVisibility(View.GONE);
        ((FrameLayout) dialog.findViewById(R.id.fl_adplaceholder)).addView(NativeBannerAdView.render(homeActivity, homeActivity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120));
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
