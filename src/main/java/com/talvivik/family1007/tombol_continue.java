/*
 * A delay after the continue button, after which Game_baru is started as a new activity and the
 * current one is finished.
 */
package com.talvivik.family1007;

import android.content.Intent;

public class tombol_continue extends pewaktu {

    public tombol_continue(Game_baru game, long lama, long jeda) {
        super(game, lama, jeda);
    }

    // layar game dibuka baru lewat onCreate, jadi babak berikutnya ikut termuat
    @Override
    public void onFinish() {
        game.startActivity(new Intent(game, Game_baru.class));
        game.finish();
    }
}
