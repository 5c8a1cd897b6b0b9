// Stand-in for Facebook Audience Network's NativeBannerAdView: the real SDK can't run here (see README); renders a plain "Ad" placeholder.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import stubs.AdPlaceholder;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_50(50), HEIGHT_100(100), HEIGHT_120(120);

        private final int height;

        Type(int height) { this.height = height; }

        public int getHeight() { return height; }
    }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        return AdPlaceholder.view(context, "Ad", type.getHeight());
    }
}
