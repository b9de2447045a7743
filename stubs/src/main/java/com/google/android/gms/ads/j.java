/*
 * Stand-in for the ad library (not the real service): the interstitial. It reaches no network; a
 * loaded request is shown as a plain dialog, and closing that dialog tells the listener.
 */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public final class j {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private d_2 request;

    public j(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an interstitial for the request. */
    public void a(d_2 request) {
        // Counts as loaded at once; the library loads over the network and reports later.
        this.request = request;
    }

    /** Whether an interstitial is loaded and not shown yet. */
    public boolean a() {
        return request != null;
    }

    /** Shows the loaded interstitial; it can be shown once. */
    public void b() {
        request = null;
        new AlertDialog.Builder(context)
                .setMessage("Iklan " + adUnitId)
                .setPositiveButton("Tutup", null)
                .setOnDismissListener(dialog -> listener.onAdClosed())
                .show();
    }
}
