/*
 * Curtain timer: nothing happens while it runs, and at its end the overlay and moving logo go away
 * and the thinking countdown starts.
 */
package com.talvivik.family1007;

import android.view.View;

public class tirai extends pewaktu {

    public tirai(Game_baru game, long lama, long jeda) {
        super(game, lama, jeda);
    }

    // tirai sudah terbuka: soal kelihatan, waktu mikir mulai
    @Override
    public void onFinish() {
        game.layout_babak_berganti.setVisibility(View.GONE);
        game.logo_gerak.setVisibility(View.GONE);
        game.waktu_sedang_mikir();
    }
}
