// Stand-in for Facebook Audience Network's AdView: the real SDK can't run here (see README); shows an "Ad" placeholder banner after loadAd.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private final AdSize size;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    public void setAdListener(AdListener l) { listener = l; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView v = new TextView(getContext());
            v.setText("Ad");
            v.setBackgroundColor(0xFFFFE082);
            v.setTextColor(0xFF3E2723);
            v.setGravity(Gravity.CENTER);
            int px = (int) (size.getHeight() * getResources().getDisplayMetrics().density + 0.5f);
            removeAllViews();
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, px));
            if (listener != null) listener.onAdLoaded(this);
        });
    }
}
