/*
 * Stand-in for the ad library (not the real service): the builder of an ad request d_2.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class f {
    private final List<String> testDevices = new ArrayList<>();

    /** Adds a test device to the request. */
    public f c(String device) {
        testDevices.add(device);
        return this;
    }

    /** Builds the request. */
    public d_2 a() {
        return new d_2(new ArrayList<>(testDevices));
    }
}
