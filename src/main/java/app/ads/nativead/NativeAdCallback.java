package app.ads.nativead;

import d.d.b.a.a.c;

/**
 * Listens to AdMob's interstitial: when it closes, the screen moves on and the next one is requested.
 */
public class NativeAdCallback extends c {

    public final AdManager adManager;

    public NativeAdCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdClosed() {
        adManager.onInterstitialClosed();
        adManager.loadAdmobNativeAd(false, null);
    }
}
