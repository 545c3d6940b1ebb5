// Stand-in for AdMob's MediaContent.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** A native ad's media: an image. */
public interface MediaContent {
    Drawable getMainImage();
}
