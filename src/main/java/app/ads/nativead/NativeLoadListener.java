package app.ads.nativead;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Adds each native ad that AdMob's loader delivers to the cache the ad slots show from.
 */
public class NativeLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Appended with no limit. prepareAdmobAds later drops the ads that were already shown.
        AdManager.admobNativeAds.add(ad);
    }
}
