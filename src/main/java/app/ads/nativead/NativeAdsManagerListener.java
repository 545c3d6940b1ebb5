package app.ads.nativead;

import com.facebook.ads.NativeAdsManager;

/**
 * Adds a loaded batch of Facebook native ads to the cache the ad slots show from. The AdManager
 * argument is not kept; the cache is static.
 */
public class NativeAdsManagerListener implements NativeAdsManager.Listener {

    public final NativeAdsManager nativeAdsManager;

    public NativeAdsManagerListener(AdManager adManager, NativeAdsManager nativeAdsManager) {
        this.nativeAdsManager = nativeAdsManager;
    }

    @Override
    public void onAdsLoaded() {
        // Ads are appended, so earlier batches stay in the cache alongside this one. The loop
        // bound is read again on each pass.
        for (int i = 0; i < nativeAdsManager.getUniqueNumOfAds(); i++) {
            AdManager.facebookNativeAds.add(nativeAdsManager.nextNativeAd());
        }
    }
}
