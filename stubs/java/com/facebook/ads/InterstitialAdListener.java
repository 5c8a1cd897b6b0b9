// Stand-in for Facebook Audience Network's InterstitialAdListener: the real SDK can't run here (see README); adds show/dismiss callbacks.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);
    void onInterstitialDismissed(Ad ad);
}
