/*
 * A pewaktu that blinks the X marks while it runs and leaves them set by Game_baru when it ends.
 */
package com.talvivik.family1007;

import android.view.View;

public class kedip_kedip extends pewaktu {

    public kedip_kedip(Game_baru game, long lama, long jeda) {
        super(game, lama, jeda);
    }

    // tanda X berkedip: bergantian tampil sesuai jumlah salah dan hilang semua
    @Override
    public void onTick(long sisa) {
        // Example: sisa 1000 gives 4, which is even, so the marks show; sisa 750 gives 3, which is
        // odd, so all three hide. The phase flips every quarter second of remaining time.
        if (sisa / 250 % 2 == 0) {
            game.siapkan_gambar_tanda_salah();
        } else {
            game.salah_1.setVisibility(View.INVISIBLE);
            game.salah_2.setVisibility(View.INVISIBLE);
            game.salah_3.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFinish() {
        game.siapkan_gambar_tanda_salah();
    }
}
