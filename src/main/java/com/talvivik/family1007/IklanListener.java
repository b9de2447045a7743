/*
 * Forwards only the close event of a shown interstitial back to the Game_baru screen that owns the
 * ad.
 */
package com.talvivik.family1007;

import com.google.android.gms.ads.AdListener;

// Iklan interstitial yang sudah ditutup tidak bisa dipakai lagi, jadi dimuat yang baru.
public class IklanListener extends AdListener {

    Game_baru game;

    public IklanListener(Game_baru game) {
        this.game = game;
    }

    @Override
    public void onAdClosed() {
        game.reloadInterstitial();
    }
}
