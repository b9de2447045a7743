/*
 * Base for every game countdown: it keeps the Game_baru that subclasses call back into and gives
 * an empty tick. lanjut_atau_selesai is shared by the timers that close an answer's animation.
 */
package com.talvivik.family1007;

import android.os.CountDownTimer;

// Dasar semua timer di Game_baru: dibuat dengan new X(this, lama, jeda) lalu start().
public abstract class pewaktu extends CountDownTimer {

    Game_baru game;

    public pewaktu(Game_baru game, long lama, long jeda) {
        // CountDownTimer calls onTick every jeda ms and onFinish after lama ms.
        super(lama, jeda);
        this.game = game;
    }

    @Override
    public void onTick(long sisa) {
    }

    // Babak berakhir (menang atau kalah): babak berikutnya disimpan lalu hasil survei muncul.
    // Kalau belum, kotak jawaban dibuka lagi.
    void lanjut_atau_selesai(boolean babak_habis) {
        if (babak_habis) {
            game.simpan_babak_berikutnya();
            game.hasil_survei_muncul();
        } else {
            game.keyboard_mulai_menari(game);
        }
    }
}
