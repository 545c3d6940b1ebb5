package app.ads.nativead;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to AdMob's interstitial: when it closes, the screen moves on and the next one is requested.
 */
public class AdmobInterstitialListener extends AdListener {

    public final AdManager adManager;

    public AdmobInterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdClosed() {
        // The screen moves on before the next request. The request is not forced, so an ad that is
        // already loaded is kept.
        adManager.onInterstitialClosed();
        adManager.loadAdmobInterstitial(false, null);
    }
}
