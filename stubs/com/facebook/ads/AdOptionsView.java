// Stand-in for Audience Network's AdOptionsView (the AdChoices mark).
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** A small "AdChoices" label; the ad and layout are not used. */
public class AdOptionsView extends TextView {

    /**
     * A TextView here; the SDK's AdOptionsView is a LinearLayout.
     */
    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout layout) {
        super(context);
        setText("AdChoices");
        setTextSize(10);
    }
}
