package app.ads.nativead;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;

/**
 * Marks Facebook's native banner as loaded, so the banner slots show it.
 */
public class NativeBannerListener implements AdListener {

    public final AdManager adManager;

    public NativeBannerListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only ever set true here. fillSlot checks it before binding nativeBannerAd into banner
        // slots.
        adManager.facebookBannerLoaded = true;
    }
}
