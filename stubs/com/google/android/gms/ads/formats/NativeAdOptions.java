// Stand-in for AdMob's NativeAdOptions.
package com.google.android.gms.ads.formats;

/** Native ad options (none are used). */
public class NativeAdOptions {

    /** The options builder. */
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
