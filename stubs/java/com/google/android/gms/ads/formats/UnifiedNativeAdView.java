// Stand-in for Google Mobile Ads' UnifiedNativeAdView: the real SDK can't run here (see README); shows a 120dp placeholder with the ad's headline.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context) { super(context); }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setNativeAd(UnifiedNativeAd ad) {
        TextView v = new TextView(getContext());
        v.setText(ad.getHeadline());
        v.setBackgroundColor(0xFFFFE082);
        v.setTextColor(0xFF3E2723);
        v.setGravity(Gravity.CENTER);
        int px = (int) (120 * getResources().getDisplayMetrics().density + 0.5f);
        removeAllViews();
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, px));
    }
}
