// Stand-in for Google Mobile Ads' AdView: the real SDK can't run here (see README); shows a 50dp "Ad" placeholder after loadAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import stubs.AdPlaceholder;

public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            addView(AdPlaceholder.view(getContext(), "Ad", 50));
        });
    }
}
