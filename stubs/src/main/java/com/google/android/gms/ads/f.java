/*
 * Stand-in for the ad library (not the real service): the builder of an ad request d_2.
 */
package com.google.android.gms.ads;

public final class f {
    private String requestAgent;

    /** Names what sends the request, such as "android_studio:ad_template". */
    public f c(String requestAgent) {
        this.requestAgent = requestAgent;
        return this;
    }

    /** Builds the request. */
    public d_2 a() {
        return new d_2(requestAgent);
    }
}
