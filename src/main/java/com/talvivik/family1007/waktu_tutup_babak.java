/*
 * Pause after the survey result: the ad-break notice shows while it runs, then the interstitial,
 * continue and share appear.
 */
package com.talvivik.family1007;

import android.view.View;

public class waktu_tutup_babak extends pewaktu {

    public waktu_tutup_babak(Game_baru game, long lama, long jeda) {
        super(game, lama, jeda);
    }

    @Override
    public void onTick(long sisa) {
        game.teks_jeda_iklan.setVisibility(View.VISIBLE);
    }

    // jeda iklan selesai: iklan tampil, lalu tombol lanjut dan share bisa dipencet
    @Override
    public void onFinish() {
        game.teks_jeda_iklan.setVisibility(View.INVISIBLE);
        game.tunjukin_iklan();
        // The buttons are made clickable as well as visible, so they respond only after this
        // pause; the test waits seven seconds before tapping continue.
        game.game_selesai = true;
        game.continue_game.setVisibility(View.VISIBLE);
        game.continue_game.setClickable(true);
        game.share.setVisibility(View.VISIBLE);
        game.share.setClickable(true);
    }
}
