// Stand-in for AdMob's AdListener.
package d.d.b.a.a;

/** Ad events; every method does nothing unless overridden. */
public abstract class c {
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
