// Stand-in for AdMob's AdListener.
package com.google.android.gms.ads;

/** Ad events; every method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    /** Never called by the stand-in, which does not fail. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
