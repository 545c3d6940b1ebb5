package app.ads.nativead;

import com.facebook.ads.Ad;

/**
 * Listens to Facebook's interstitial: when it is dismissed, the screen moves on and the next one is
 * requested.
 */
public class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {

    public final AdManager adManager;

    public InterstitialAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The waiting callback runs first. The next Facebook interstitial is then requested with
        // this listener attached again, so the following dismissal also reaches AdManager.
        adManager.onInterstitialClosed();
        adManager.interstitialAd.loadAd(adManager.interstitialAd.buildLoadAdConfig().withAdListener(this).build());
    }
}
