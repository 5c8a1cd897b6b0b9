// Stand-in for Facebook Audience Network's AdListener: the real SDK can't run here (see README); callbacks for ad events.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);
    void onAdLoaded(Ad ad);
    void onAdClicked(Ad ad);
    void onLoggingImpression(Ad ad);
}
