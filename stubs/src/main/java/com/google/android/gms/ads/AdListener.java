/*
 * Stand-in for the ad library (not the real service): what an interstitial j tells its listener.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The shown interstitial was closed. */
    public void onAdClosed() {
    }
}
