// Stand-in for Google Mobile Ads' UnifiedNativeAd: the real SDK can't run here (see README); a native ad whose headline is "Ad".
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public String getHeadline() { return "Ad"; }
}
