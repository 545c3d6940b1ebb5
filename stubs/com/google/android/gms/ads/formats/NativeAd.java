// Stand-in for AdMob's NativeAd, for its Image type.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Holds the image type of native ad assets. */
public abstract class NativeAd {

    /** An image asset. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
