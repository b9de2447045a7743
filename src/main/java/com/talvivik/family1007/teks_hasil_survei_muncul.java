/*
 * A timer whose end closes the round through selesai_babak once the survey result has been on
 * screen for its length.
 */
package com.talvivik.family1007;

public class teks_hasil_survei_muncul extends pewaktu {

    public teks_hasil_survei_muncul(Game_baru game, long lama, long jeda) {
        super(game, lama, jeda);
    }

    @Override
    public void onFinish() {
        game.selesai_babak();
    }
}
