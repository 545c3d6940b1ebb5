// Stand-in for AdMob's UnifiedNativeAd.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import java.util.concurrent.atomic.AtomicInteger;

/** A placeholder native ad; each one is numbered, with its own texts and colours. */
public class UnifiedNativeAd {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFFFB8C00, 0xFF8E24AA};

    /** This ad's number, from 1. */
    public final int number = COUNT.incrementAndGet();
    private final Drawable image = new ColorDrawable(COLORS[number % COLORS.length]);
    private final MediaContent mediaContent = () -> image;
    private final Drawable iconDrawable = new ColorDrawable(COLORS[(number + 1) % COLORS.length]);
    private final NativeAd.Image icon = new NativeAd.Image() {
        @Override
        public Drawable getDrawable() {
            return iconDrawable;
        }
    };
    /** Set once an impression is recorded. */
    public boolean impressionRecorded;

    public String getHeadline() {
        return "AdMob sample ad " + number;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public String getBody() {
        return "AdMob sample text " + number;
    }

    public String getCallToAction() {
        return "Install";
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    /**
     * Always 4.5 here; the real ad may return null when there is no rating.
     */
    public Double getStarRating() {
        return 4.5;
    }

    public String getAdvertiser() {
        return "AdMob advertiser " + number;
    }

    public void recordImpression() {
        impressionRecorded = true;
    }

    /** Told when a native ad has loaded. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
