// Stand-in for Audience Network's AdOptionsView (the AdChoices icon).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A plain view; the ad and layout are not used. */
public class AdOptionsView extends View {

    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout layout) {
        super(context);
    }
}
