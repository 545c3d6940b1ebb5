// Stand-in for Audience Network's Ad interface.
package com.facebook.ads;

/** An ad, as listeners receive it. */
public interface Ad {
}
