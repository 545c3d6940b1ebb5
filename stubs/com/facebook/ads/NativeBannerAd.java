// Stand-in for Audience Network's NativeBannerAd.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A native banner ad that loads as a placeholder. */
public class NativeBannerAd extends NativeAd {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /** Loads the placeholder, then tells the config's listener. */
    public void loadAd(NativeLoadAdConfig config) {
        // Always succeeds here; the real ad can fail and report onError instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (config.listener != null) {
                config.listener.onAdLoaded(this);
            }
        });
    }

    /** Builds a load config. */
    public class NativeAdLoadConfigBuilder {
        private AdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(AdListener l) {
            listener = l;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    /** A load config: holds the listener. */
    public class NativeLoadAdConfig {
        final AdListener listener;

        NativeLoadAdConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
