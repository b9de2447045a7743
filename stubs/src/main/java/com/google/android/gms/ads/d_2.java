/*
 * Stand-in for the ad library (not the real service): an ad request. It reaches no network;
 * it only carries the request agent that its builder f was given.
 */
package com.google.android.gms.ads;

public final class d_2 {
    final String requestAgent;

    d_2(String requestAgent) {
        this.requestAgent = requestAgent;
    }
}
