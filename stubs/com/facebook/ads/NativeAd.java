// Stand-in for Audience Network's NativeAd.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** A placeholder native ad; each one is numbered, with its own texts and colour. */
public class NativeAd implements Ad {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final int[] COLORS = {0xFF00897B, 0xFF3949AB, 0xFFD81B60, 0xFF7CB342, 0xFF6D4C41};

    /** This ad's number, from 1. */
    public final int number = COUNT.incrementAndGet();
    boolean loaded;
    private View adView;

    /** The stand-in needs neither argument. */
    public NativeAd(Context context, String placementId) {
    }

    public String getAdvertiserName() {
        return "Facebook advertiser " + number;
    }

    public String getAdBodyText() {
        return "Facebook sample text " + number;
    }

    public String getAdSocialContext() {
        return "Facebook social context " + number;
    }

    /**
     * Always true, with the fixed text below; the SDK answers from the loaded ad.
     */
    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Keeps adView and fills both media views with the ad's colour; clickableViews are not used. */
    public void registerViewForInteraction(View adView, MediaView media, MediaView icon, List<View> clickableViews) {
        this.adView = adView;
        int color = COLORS[number % COLORS.length];
        media.setBackgroundColor(color);
        icon.setBackgroundColor(color);
    }

    /** Forgets the registered view. */
    public void unregisterView() {
        adView = null;
    }
}
