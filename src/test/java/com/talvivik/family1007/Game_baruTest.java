/*
 * Robolectric tests that drive MainActivity and Game_baru by clicking views and moving the main
 * looper forward in 100 ms steps, then read views and the rows in tbl_data and tbl_survei. Each
 * round is a chain of timers: curtain, thinking, answer, survey overlay, then a reveal or buzz.
 * Only stepped time lets each timer start the next one. The database file persists across the
 * activities within one test, which is what lets the restart test reload a board.
 */
package com.talvivik.family1007;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Game_baruTest {

    @Before
    public void siapkan() {
        ShadowChoreographer.setPaused(true);
        // ShadowMediaPlayer needs info for each data source; every source is given a 60000 ms
        // length, so sounds are still playing when isPlaying is asserted.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Nama diketik di layar utama, main dipencet, lalu layar game yang dibuka ikut dijalankan. */
    Game_baru mulai(String nama) {
        // setupActivity runs create, start and resume, so onCreate has already filled the name box
        // from the database.
        MainActivity utama = Robolectric.setupActivity(MainActivity.class);
        ((EditText) utama.findViewById(R.id.nama_user)).setText(nama);
        // The click reaches fungsi_tombol_utama, which only records the Game_baru intent; nothing
        // runs that screen until layarGameBerikutnya.
        utama.findViewById(R.id.tombol_main).performClick();
        return layarGameBerikutnya(utama);
    }

    /** Layar game yang baru saja dibuka oleh layar lain ikut dijalankan. */
    Game_baru layarGameBerikutnya(android.app.Activity pembuka) {
        // getNextStartedActivity removes the intent it returns, so each call uses up one start;
        // setup() brings the new screen to resumed.
        return Robolectric.buildActivity(Game_baru.class, shadowOf(pembuka).getNextStartedActivity()).setup().get();
    }

    /** Babak dibuka sampai kotak jawaban siap. */
    Game_baru bukaBabak(String nama) {
        Game_baru game = mulai(nama);
        game.tombol_mulai.performClick();
        // Seven seconds covers the curtain plus the five-second thinking countdown, after which
        // the answer button is enabled.
        tunggu(7);
        return game;
    }

    /** Waktu berjalan sepersepuluh detik tiap langkah, supaya timer yang dimulai timer lain ikut jalan. */
    void tunggu(int detik) {
        // Example: tunggu(7) is 70 idleFor calls of 100 ms, so the timings below are exact to a
        // tenth of a second.
        for (int langkah = 0; langkah < detik * 10; langkah++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Jawaban dikirim, diperiksa sesudah "survei membuktikan", sampai kotak jawaban terbuka lagi. */
    void jawab(Game_baru game, String teks) {
        game.textbox.setText(teks);
        game.tombol_isi.performClick();
        // Eleven seconds covers the survey overlay and the following reveal or buzz timer, as the
        // tests below time them at 5, 9 and 11 seconds.
        tunggu(11);
    }

    String teks(Game_baru game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    String isiDb(Game_baru game, String sql) {
        // A new helper opens the same family100.db file the activities write, and only column 0 of
        // the first row is returned.
        Cursor cursor = new DatabaseHelper(game).getReadableDatabase().rawQuery(sql, null);
        cursor.moveToFirst();
        String isi = cursor.getString(0);
        cursor.close();
        return isi;
    }

    void menangkanBabak(Game_baru game) {
        // jawaban_1 holds the main form of slots 1 to 5 of the current question, so answering them
        // all gives waktu_jawaban_benar its fifth correct answer.
        for (int slot = 1; slot <= 5; slot++) {
            jawab(game, game.jawaban_1[slot]);
        }
    }

    @Test
    public void namaDanMainMembukaLayarGame() {
        Game_baru game = mulai("Budi Santoso");

        // The row stores a backtick, yet the name is expected back with its space.
        assertEquals("Budi Santoso", teks(game, R.id.text_username));
        assertEquals("0", teks(game, R.id.text_score));
        assertEquals("Babak 1", teks(game, R.id.text_babak));
        assertEquals("Babak 1", teks(game, R.id.babak_ke_berapa));
        assertEquals(View.VISIBLE, game.tombol_mulai.getVisibility());
    }

    @Test
    public void mainMembukaTiraiLaluWaktuMikirDanWaktuJawab() {
        Game_baru game = mulai("Ani");
        game.tombol_mulai.performClick();
        // One second is past the curtain: the thinking countdown has just started at 5 and the
        // answer button is still disabled.
        tunggu(1);
        assertEquals(View.GONE, game.layout_babak_berganti.getVisibility());
        assertEquals("SEBUTKAN BUAH YANG BERWARNA KUNING", teks(game, R.id.soal));
        assertEquals("5", teks(game, R.id.text_timer));
        assertTrue(!game.tombol_isi.isEnabled());

        // The end of the thinking timer opens the keyboard and the 20-second answer countdown.
        tunggu(6);
        assertTrue(game.tombol_isi.isEnabled());
        assertEquals(View.VISIBLE, game.timer_kecil_off.getVisibility());
        assertEquals("20", teks(game, R.id.text_timer_kecil));
    }

    @Test
    public void jawabanBenarDanVersinyaMembukaSlotDenganPoin() {
        Game_baru game = bukaBabak("Ani");
        game.textbox.setText("pisang");
        assertEquals("pisang", teks(game, R.id.text_box_textview));
        game.tombol_isi.performClick();
        // At five seconds the waktu_survei overlay is up and slot 1 still shows dots, because the
        // check waits for that timer's finish.
        tunggu(5);
        assertEquals(View.VISIBLE, game.survei_membuktikan_bg.getVisibility());
        assertEquals(".....", teks(game, R.id.text_jawaban1));
        tunggu(6);

        // Points are read from nilai for the slot instead of being fixed in the test.
        int poin = game.nilai[1];
        assertEquals("PISANG", teks(game, R.id.text_jawaban1));
        assertEquals("" + poin, teks(game, R.id.text_nilai1));
        assertEquals("" + poin, teks(game, R.id.text_score));
        assertTrue(game.pemutarSuara.isPlaying());
        assertTrue(game.tombol_isi.isEnabled());

        // "Lemon" matches a version after "~" in slot 4 of question 1; the slot shows the matched
        // version with the main answer.
        jawab(game, "Lemon");
        poin += game.nilai[4];
        assertEquals("LEMON/JERUK", teks(game, R.id.text_jawaban4));
        assertEquals("" + poin, teks(game, R.id.text_score));

        // jawaban yang sudah terbuka tidak menambah poin dan tidak dihitung salah
        jawab(game, "PISANG");
        assertEquals("" + poin, teks(game, R.id.text_score));
        assertEquals(View.INVISIBLE, game.salah_1.getVisibility());

        // These rows are what a restarted screen reloads the board and score from.
        assertEquals("" + poin, isiDb(game, "SELECT score FROM tbl_data"));
        assertEquals("PISANG", isiDb(game, "SELECT jawaban1 FROM tbl_survei"));
        assertEquals("LEMON/JERUK", isiDb(game, "SELECT jawaban4 FROM tbl_survei"));
        assertEquals("2", isiDb(game, "SELECT benar FROM tbl_survei"));
    }

    @Test
    public void salahKosongDanWaktuHabisMenambahTandaXSampaiBabakKalah() {
        Game_baru game = bukaBabak("Ani");
        game.textbox.setText("DURIAN");
        game.tombol_isi.performClick();
        // DURIAN matches no slot, so by nine seconds the buzz text of waktu_tetot is showing.
        tunggu(9);
        assertEquals(View.VISIBLE, game.teks_tetot.getVisibility());
        assertTrue(game.pemutarSuara.isPlaying());
        tunggu(2);
        assertEquals(View.VISIBLE, game.salah_1.getVisibility());
        assertEquals(View.INVISIBLE, game.salah_2.getVisibility());
        assertTrue(game.tombol_isi.isEnabled());

        // An empty answer counts as a miss, the same as a wrong one.
        jawab(game, "");
        assertEquals(View.VISIBLE, game.salah_2.getVisibility());
        assertEquals("2", isiDb(game, "SELECT salah FROM tbl_survei"));

        // Nothing is sent, so the 20-second answer countdown runs out and waktu_tunggu adds the
        // third miss; losing the round still reveals every answer.
        tunggu(21);
        assertEquals(View.VISIBLE, game.salah_3.getVisibility());
        tunggu(2);
        assertEquals("Inilah Hasil\nSurveinya", teks(game, R.id.babak_ke_berapa));
        assertEquals("PISANG", teks(game, R.id.text_jawaban1));
    }

    @Test
    public void limaJawabanMenutupBabakDenganHasilIklanDanTombol() {
        Game_baru game = bukaBabak("Ani");
        menangkanBabak(game);

        assertEquals("Inilah Hasil\nSurveinya", teks(game, R.id.babak_ke_berapa));
        assertEquals(View.VISIBLE, game.layout_babak_berganti.getVisibility());
        assertEquals("NANGKA", teks(game, R.id.text_jawaban5));
        assertEquals("" + game.nilai[5], teks(game, R.id.text_nilai5));
        // The next round is already saved when the result appears.
        assertEquals("2", isiDb(game, "SELECT babak FROM tbl_data"));

        tunggu(4);
        assertEquals(View.VISIBLE, game.teks_jeda_iklan.getVisibility());
        assertEquals(View.GONE, game.continue_game.getVisibility());
        tunggu(3);
        // The interstitial appears as the dialog made by j.b().
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, game.continue_game.getVisibility());
        assertEquals(View.VISIBLE, game.share.getVisibility());
    }

    @Test
    public void lanjutMembukaBabakBerikutnyaLaluTheEnd() {
        String[] soal = {"SEBUTKAN BUAH YANG BERWARNA KUNING", "SEBUTKAN BENDA YANG ADA DI DAPUR", "SEBUTKAN HEWAN YANG HIDUP DI AIR"};
        Game_baru game = mulai("Ani");
        // Rounds 1 to 3 are played, each time taking over the new Game_baru started by
        // tombol_continue; round 4 is the THE END entry, so it is not played.
        for (int babak = 1; babak <= soal.length; babak++) {
            assertEquals("Babak " + babak, teks(game, R.id.babak_ke_berapa));
            game.tombol_mulai.performClick();
            tunggu(7);
            assertEquals(soal[babak - 1], teks(game, R.id.soal));
            menangkanBabak(game);
            // Seven seconds covers the result pause until continue becomes clickable.
            tunggu(7);
            game.continue_game.performClick();
            tunggu(1);
            game = layarGameBerikutnya(game);
        }
        assertEquals("THE END\nTunggu update-an selanjutnya ya", teks(game, R.id.babak_ke_berapa));
        assertEquals(View.GONE, game.tombol_mulai.getVisibility());
    }

    @Test
    public void lanjutDenganSkorMinusKembaliKeLayarUtama() {
        Game_baru game = bukaBabak("Ani");
        menangkanBabak(game);
        tunggu(7);
        // score is static on Game_baru, so it is set directly; with it negative, continue is
        // expected to lead back to MainActivity.
        Game_baru.score = -1;
        game.continue_game.performClick();
        tunggu(1);

        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareMembukaPilihanDenganTeksGame() {
        Game_baru game = bukaBabak("Ani");
        menangkanBabak(game);
        tunggu(7);
        game.share.performClick();

        Intent pilihan = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, pilihan.getAction());
        Intent kirim = pilihan.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(kirim.getStringExtra(Intent.EXTRA_TEXT).startsWith("Main game seru asah otak."));
    }

    @Test
    public void kembaliLaluMainLagiMemulihkanPapanTandaXDanSkor() {
        Game_baru game = bukaBabak("Ani");
        // One right answer and one miss are on the board and in the database before leaving.
        jawab(game, "MANGGA");
        jawab(game, "DURIAN");
        String skor = teks(game, R.id.text_score);
        game.onBackPressed();
        tunggu(30);

        Intent keUtama = shadowOf(game).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), keUtama.getComponent().getClassName());
        assertTrue(game.isFinishing());
        // The reopened start screen reads the saved name back from tbl_data with its space.
        MainActivity utama = Robolectric.buildActivity(MainActivity.class, keUtama).setup().get();
        assertEquals("Ani", ((EditText) utama.findViewById(R.id.nama_user)).getText().toString());
        utama.findViewById(R.id.tombol_main).performClick();
        assertTrue(utama.isFinishing());
        Game_baru lagi = layarGameBerikutnya(utama);

        // The new game rebuilds from tbl_survei and tbl_data: only slot 2 is open, there is one X,
        // the score is the same, and it is still round 1.
        assertEquals("MANGGA", teks(lagi, R.id.text_jawaban2));
        assertEquals(".....", teks(lagi, R.id.text_jawaban1));
        assertEquals(View.VISIBLE, lagi.salah_1.getVisibility());
        assertEquals(View.INVISIBLE, lagi.salah_2.getVisibility());
        assertEquals(skor, teks(lagi, R.id.text_score));
        assertEquals("Babak 1", teks(lagi, R.id.babak_ke_berapa));
    }

    @Test
    public void iklanTertutupDigantiIklanBaru() throws Exception {
        Game_baru game = bukaBabak("Ani");
        // The banner shows this text only after its a() received a request.
        assertEquals("Iklan", teks(game, R.id.adView));
        menangkanBabak(game);
        tunggu(7);
        // iklan is private, so reflection reads it before and after the dialog closes.
        java.lang.reflect.Field kolom = Game_baru.class.getDeclaredField("iklan");
        kolom.setAccessible(true);
        Object lama = kolom.get(game);

        Dialog iklan = ShadowDialog.getLatestDialog();
        // Dismissing the dialog calls IklanListener.onAdClosed through the stub's listener; idle()
        // runs that queued callback.
        iklan.dismiss();
        shadowOf(getMainLooper()).idle();

        com.google.android.gms.ads.j baru = (com.google.android.gms.ads.j) kolom.get(game);
        // A different object whose a() is true means a new interstitial was made and given a
        // request.
        assertNotSame(lama, baru);
        assertTrue(baru.a());
    }

    @Test
    public void setiapSoalTerurai() {
        Game_baru game = mulai("Ani");
        // The loop stops below jumlah_soal because that round holds "--" answers, which would fail
        // the pattern.
        for (int babak = 1; babak < QuestionBank.jumlah_soal; babak++) {
            // The round and surveynya_sudah_penuh_berapa_baris are set directly so that
            // siapkan_teks_soal parses each question without playing up to it.
            game.babak_ke = babak;
            game.surveynya_sudah_penuh_berapa_baris = 1;
            game.siapkan_teks_soal();
            for (int slot = 1; slot <= 5; slot++) {
                // Each main answer must be at least three capital letters or spaces.
                assertTrue(game.jawaban_1[slot].matches("[A-Z ]{3,}"));
            }
        }
    }
}
