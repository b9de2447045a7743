/*
 * Answer countdown shown in the small timer; when it runs out, the keyboard is put away and a miss
 * is counted.
 */
package com.talvivik.family1007;

public class waktu_tunggu extends pewaktu {

    public waktu_tunggu(Game_baru game, long lama, long jeda) {
        super(game, lama, jeda);
    }

    @Override
    public void onTick(long sisa) {
        game.waktu_kecil.setText("" + sisa / 1000);
    }

    // waktu jawab habis: sama dengan jawaban kosong, dihitung salah
    @Override
    public void onFinish() {
        game.keyboard_balik_kandang();
        // The miss is added before salah_gimana so that it sees the new count.
        game.salah = game.salah + 1;
        game.salah_gimana();
    }
}
