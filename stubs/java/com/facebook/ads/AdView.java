// Stand-in for Facebook Audience Network's AdView: the real SDK can't run here (see README); shows an "Ad" placeholder banner after loadAd.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import stubs.AdPlaceholder;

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
            removeAllViews();
            addView(AdPlaceholder.view(getContext(), "Ad", size.getHeight()));
            if (listener != null) listener.onAdLoaded(this);
        });
    }
}
