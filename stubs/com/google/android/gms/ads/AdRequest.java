// Stand-in for AdMob's AdRequest.
package com.google.android.gms.ads;

/** An ad request. */
public class AdRequest {

    /** The request builder. */
    public static class Builder {
        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
