package app.ads.nativead;

import d.d.b.a.a.u.j;

/**
 * Adds each native ad that AdMob's loader delivers to the cache the ad slots show from.
 */
public class NativeLoadListener implements j.a_2 {

    @Override
    public void a(j ad) {
        AdManager.admobNativeAds.add(ad);
    }
}
