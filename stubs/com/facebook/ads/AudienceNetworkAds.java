// Stand-in for Audience Network's SDK entry point.
package com.facebook.ads;

import android.content.Context;

/** Records that the SDK was initialized. */
public class AudienceNetworkAds {
    /** True once initialize has run. */
    public static boolean initialized;

    /**
     * Only sets the flag; the SDK starts its initialization here.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
