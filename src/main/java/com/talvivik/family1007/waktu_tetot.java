/*
 * A timer for the wrong-answer buzz: it hides the buzz text, then ends the round at three misses
 * or reopens the answer box.
 */
package com.talvivik.family1007;

import android.view.View;

public class waktu_tetot extends pewaktu {

    public waktu_tetot(Game_baru game, long lama, long jeda) {
        super(game, lama, jeda);
    }

    @Override
    public void onFinish() {
        game.teks_tetot.setVisibility(View.INVISIBLE);
        lanjut_atau_selesai(game.salah >= 3);
    }
}
