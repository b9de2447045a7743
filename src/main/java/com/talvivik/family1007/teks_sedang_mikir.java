/*
 * Thinking-time countdown that shows whole seconds and then opens the answer keyboard.
 */
package com.talvivik.family1007;

public class teks_sedang_mikir extends pewaktu {

    public teks_sedang_mikir(Game_baru game, long lama, long jeda) {
        super(game, lama, jeda);
    }

    @Override
    public void onTick(long sisa) {
        // Integer division floors, so 4999 ms shows 4.
        game.teks_waktu.setText("" + sisa / 1000);
    }

    // waktu mikir habis, user boleh jawab
    @Override
    public void onFinish() {
        game.keyboard_mulai_menari(game);
    }
}
