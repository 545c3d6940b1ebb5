// Stand-in for Audience Network's InterstitialAdListener.
package com.facebook.ads;

/** Also told when an interstitial is displayed and dismissed. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
