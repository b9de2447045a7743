/*
 * A timer whose end sends the player back to the start screen through keluar_keutama.
 */
package com.talvivik.family1007;

public class scoreminus extends pewaktu {

    public scoreminus(Game_baru game, long lama, long jeda) {
        super(game, lama, jeda);
    }

    @Override
    public void onFinish() {
        game.keluar_keutama();
    }
}
