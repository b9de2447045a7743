/*
 * Stand-in for the ad library (not the real service): an ad request. It reaches no network;
 * it only carries the test devices that its builder f was given.
 */
package com.google.android.gms.ads;

import java.util.List;

public final class d_2 {
    final List<String> testDevices;

    d_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }
}
