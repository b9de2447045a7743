/*
 * Stand-in for the ad library (not the real service): the banner. It reaches no network; a loaded
 * request shows a plain placeholder text where the ad would be.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request. */
    public void a(d_2 request) {
        // Only sets text here; the library's banner fetches an ad over the network.
        setText("Iklan");
    }
}
