// Stand-in for Google Mobile Ads' UnifiedNativeAdView: the real SDK can't run here (see README); shows a 120dp placeholder with the ad's headline.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import stubs.AdPlaceholder;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context) { super(context); }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setNativeAd(UnifiedNativeAd ad) {
        removeAllViews();
        addView(AdPlaceholder.view(getContext(), ad.getHeadline(), 120));
    }
}
