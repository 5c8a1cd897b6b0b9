package app.util;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.calvito.hdvideo.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * One place for the app's ads: banners, the native ad slot and the interstitial that gates starts.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    public InterstitialAd interstitialAd;
    public AdDismissListener dismissListener;

    public interface AdDismissListener {
        void onDismiss();
    }

    public static AdManager getInstance() {
        return instance;
    }

    public void initialize(Activity activity) {
        loadInterstitialAd(activity);
    }

    /**
     * Loads the layout's AdMob banner and returns a new Audience Network banner for the caller to
     * place.
     */
    public View createBanner(Activity activity, AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
        com.facebook.ads.AdView banner = new com.facebook.ads.AdView(activity,
                activity.getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        banner.loadAd();
        return banner;
    }

    /**
     * Puts the AdMob native ad, once loaded, into the placeholder.
     */
    public void loadNativeAd(Activity activity, NativeAdLayout nativeAdLayout, String adUnitId,
                             final FrameLayout placeholder, final UnifiedNativeAdView adView) {
        new AdLoader.Builder(activity, adUnitId).forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        adView.setNativeAd(ad);
                        placeholder.removeAllViews();
                        placeholder.addView(adView);
                    }
                }).build().loadAd(new AdRequest.Builder().build());
    }

    public void loadInterstitialAd(Activity activity) {
        interstitialAd = new InterstitialAd(activity, activity.getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                AdDismissListener listener = dismissListener;
                dismissListener = null;
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Shows the loaded interstitial and calls the listener when it is dismissed; with none loaded
     * the listener is called at once.
     */
    public void showAd(AdDismissListener listener) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            dismissListener = listener;
            interstitialAd.show();
        } else {
            listener.onDismiss();
        }
    }
}
