// Stand-in for Facebook Audience Network's NativeBannerAdView: the real SDK can't run here (see README); renders a plain "Ad" placeholder.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_50(50), HEIGHT_100(100), HEIGHT_120(120);

        private final int height;

        Type(int height) { this.height = height; }

        public int getHeight() { return height; }
    }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        TextView v = new TextView(context);
        v.setText("Ad");
        v.setBackgroundColor(0xFFFFE082);
        v.setTextColor(0xFF3E2723);
        v.setGravity(Gravity.CENTER);
        int px = (int) (type.getHeight() * context.getResources().getDisplayMetrics().density + 0.5f);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));
        return v;
    }
}
