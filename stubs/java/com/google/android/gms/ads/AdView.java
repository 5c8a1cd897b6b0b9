// Stand-in for Google Mobile Ads' AdView: the real SDK can't run here (see README); shows a 50dp "Ad" placeholder after loadAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView v = new TextView(getContext());
            v.setText("Ad");
            v.setBackgroundColor(0xFFFFE082);
            v.setTextColor(0xFF3E2723);
            v.setGravity(Gravity.CENTER);
            int px = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
            removeAllViews();
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, px));
        });
    }
}
