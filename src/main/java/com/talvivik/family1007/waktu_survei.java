/*
 * Keeps the survey overlay up for the timer's length, then checks the pending answer.
 */
package com.talvivik.family1007;

import android.view.View;

public class waktu_survei extends pewaktu {

    public waktu_survei(Game_baru game, long lama, long jeda) {
        super(game, lama, jeda);
    }

    @Override
    public void onTick(long sisa) {
        // The overlay is shown again on every tick, not just once at the start.
        game.survei_membuktikan_bg.setVisibility(View.VISIBLE);
    }

    // "survei membuktikan" selesai, baru jawabannya dicek, sekali saja
    @Override
    public void onFinish() {
        game.survei_membuktikan_bg.setVisibility(View.GONE);
        // The flag is cleared before cek_jawaban, so a later finish cannot check the same answer a
        // second time.
        if (game.jawabnya_mau_benar == 1) {
            game.jawabnya_mau_benar = 0;
            game.cek_jawaban();
        }
    }
}
