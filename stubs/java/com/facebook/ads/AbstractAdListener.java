// Stand-in for Facebook Audience Network's AbstractAdListener: the real SDK can't run here (see README); every callback does nothing until overridden.
package com.facebook.ads;

public abstract class AbstractAdListener implements InterstitialAdListener {
    @Override public void onError(Ad ad, AdError adError) { }
    @Override public void onAdLoaded(Ad ad) { }
    @Override public void onAdClicked(Ad ad) { }
    @Override public void onLoggingImpression(Ad ad) { }
    @Override public void onInterstitialDisplayed(Ad ad) { }
    @Override public void onInterstitialDismissed(Ad ad) { }
}
