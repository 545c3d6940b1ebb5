// Stand-in for Audience Network's AdListener.
package com.facebook.ads;

/** Told when an ad has loaded. */
public interface AdListener {
    /**
     * The only method here; the SDK's also has onError, onAdClicked and onLoggingImpression.
     */
    void onAdLoaded(Ad ad);
}
