/*
 * A timer after a correct answer: five correct answers end the round, and fewer reopen the answer
 * box.
 */
package com.talvivik.family1007;

public class waktu_jawaban_benar extends pewaktu {

    public waktu_jawaban_benar(Game_baru game, long lama, long jeda) {
        super(game, lama, jeda);
    }

    @Override
    public void onFinish() {
        lanjut_atau_selesai(game.benar >= 5);
    }
}
