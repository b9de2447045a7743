/*
 * Runs one round of a survey-style guessing game on a single screen. A question string from
 * QuestionBank is split into a question, five answer slots and up to three accepted spellings per
 * slot; randomin_angka gives the slots points, and typed guesses are matched against the
 * spellings. Progress is kept in two SQLite tables: tbl_data holds the player's name, score and
 * round, and tbl_survei holds five rows describing the board in progress, so ulangin and
 * panggil_hasil_survey can rebuild a half-played board when the activity starts again. The timed
 * steps run through CountDownTimer subclasses that are given this activity, and
 * batalin_semua_timer cancels the stored ones before leaving.
 */
package com.talvivik.family1007;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

import java.util.Random;

public class Game_baru extends Activity {

    /////////////////////////////////// VARIABEL //////////////////////////////////////
    MediaPlayer pemutarSuara;
    Activity aktivitas;
    InputMethodManager keyboardManager;
    Intent intentUtama;
    /**
     * Indexed by babak_ke. Only the slot for the current round is filled, copied from
     * QuestionBank.daftar_soal in siapkan_teks_soal.
     */
    String[] soal = new String[1000];
    /**
     * Indices 1 to 5 hold the positions of the first five '|' separators found in the current
     * question string, and index 0 stays unused. A string with more than nine separators before
     * its last character would index past the end of this array.
     */
    int[] posisi_pemisah = new int[10];
    int babak_ke = 1;
    int jawaban_benar = 0;
    int jawaban_tidak_ketemu = 0;
    int salah = 0;
    int benar = 0;
    int ketiga_versi_ada = 0;
    int mulai_lagi = 0;
    /**
     * Row count of tbl_survei, set only by catatin_berapa_banyak_survei_yang_sudah_tercatat. Zero
     * means no board was saved, so a new question is parsed and five fresh rows are inserted; any
     * other value means the saved board is restored instead.
     */
    int surveynya_sudah_penuh_berapa_baris = 0;
    String[] pertanyaan = new String[1000];
    /**
     * Raw text of answer slots 1 to 5, with index 0 unused. jawaban_1, jawaban_2 and jawaban_3
     * hold up to three accepted spellings per slot, and a lone "`" marks a spelling that is
     * absent.
     */
    String[] jawaban = new String[10];
    String[] jawaban_1 = new String[10];
    String[] jawaban_2 = new String[10];
    String[] jawaban_3 = new String[10];
    /**
     * Points for slots 1 to 5, filled by randomin_angka for a new board or read back from
     * tbl_survei by panggil_hasil_survey.
     */
    int[] nilai = new int[10];
    /**
     * Positions of the '~' marks inside one answer slot. The array is reused for each slot in
     * turn, and only indices 1 and 2 are read.
     */
    int[] posisi_tanda = new int[10];
    Random angkaAcak = new Random();
    /**
     * Upper-cased guess set by info and compared by cek_jawaban. The comparison uses exact
     * equality, so a stored spelling only matches if it is written in upper case.
     */
    String jawaban_user;
    int jawabnya_mau_benar;

    int hitungMundur = 0;
    TextView teks_soal, teks_nama_user, teks_waktu, teks_poin, teks_jeda_iklan, teks_survei, teks_babak, teks_tetot, teks_dijawab, waktu_kecil, no_jawaban_1, no_jawaban_2, no_jawaban_3, no_jawaban_4, no_jawaban_5,
            teks_jawaban_1, teks_jawaban_2, teks_jawaban_3, teks_jawaban_4, teks_jawaban_5,
            text_nilai1, text_nilai2, text_nilai3, text_nilai4, text_nilai5, text_babak;
    Animation anim_benar, anim_slide, anim_tetot, anim_hilang, anim_survei,
            anim_kemunculan_kanan, anim_kemunculan_kiri, anim_geser_kanan, anim_geser_kiri, anim_putaran_kiri,
            anim_putaran_kanan, anim_gerak_hilangkan_logo, anim_gerak_munculkan_logo, anim_timer, anim_timer_kecil;

    private com.google.android.gms.ads.j iklan;
    boolean game_selesai;
    ImageView salah_1, salah_2, salah_3, lingkar_1, lingkar_2, timer, timer_kecil;

    LinearLayout tempat_jawaban_1, tempat_jawaban_2, tempat_jawaban_3, tempat_jawaban_4, tempat_jawaban_5;
    RelativeLayout timer_kecil_off, layout_babak_berganti, logo_gerak, layout_tempat_jawaban_text_box;
    ScrollView layout_scroll;
    Button tombol_isi, tombol_mulai, continue_game, share;
    EditText textbox;
    CountDownTimer timerku, timer_jalan, jeda_munculin_email, timer_survey_1, timer_soal, tetot, siap, siap_versi_baru, teks_jeda, timer_jeda_survey;
    QuestionBank soals;
    int total_pertanyaan;
    RelativeLayout survei_membuktikan_bg;

    //*****************DATABASE***************************
    public static int score = 0;
    /**
     * Reassigned by most database methods, which each open their own connection; whatever was
     * opened last is what hapus_data_tabel_survei works on.
     */
    protected SQLiteDatabase db;
    DatabaseHelper dbHelper;
    protected Cursor cursor;
    String username_disqlite;
    /////////////////////////////////// FUNGSI //////////////////////////////////////

    public void muter_suara_salah() {
        // The old player is released before a new one is made, so only one wrong-answer or
        // right-answer sound holds native resources at a time.
        pemutarSuara.release();
        pemutarSuara = MediaPlayer.create(this, R.raw.suara_salah);
        pemutarSuara.start();
    }

    public void keluar_keutama() {
        // Timers are cancelled first so that none of them fires a callback into this activity
        // after it has started the main screen and finished.
        batalin_semua_timer();
        balik_keutama();
    }

    public void balik_keutama() {
        intentUtama = new Intent(this, MainActivity.class);
        // finish() below removes this activity, so MainActivity is started as the screen the user
        // returns to.
        intentUtama.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentUtama);
        finish();
    }

    ///////////////////

    public void ulangin() {
        // Resets the board to placeholders and zero counts, then panggil_hasil_survey overwrites
        // whatever tbl_survei still holds. A saved board therefore wins over the reset, and with
        // an empty table the "....." placeholders stay. That exact placeholder text is what
        // cek_jawaban and panggil_hasil_survey test to decide whether a slot is still hidden, so
        // it must match in all three places.
        continue_game.setVisibility(View.GONE);
        share.setVisibility(View.GONE);
        jawaban_benar = 0;
        timer_kecil_off.setVisibility(View.INVISIBLE);
        keyboard_balik_kandang();
        no_jawaban_1.setText("1");
        no_jawaban_2.setText("2");
        no_jawaban_3.setText("3");
        no_jawaban_4.setText("4");
        no_jawaban_5.setText("5");
        teks_jawaban_1.setText(".....");
        teks_jawaban_2.setText(".....");
        teks_jawaban_3.setText(".....");
        teks_jawaban_4.setText(".....");
        teks_jawaban_5.setText(".....");
        text_nilai1.setText("");
        text_nilai2.setText("");
        text_nilai3.setText("");
        text_nilai4.setText("");
        text_nilai5.setText("");
        salah = 0;
        benar = 0;
        // Runs with salah already back at 0, which hides all three marks before
        // panggil_hasil_survey redraws them from the saved count.
        siapkan_gambar_tanda_salah();
        text_babak.setText("Babak " + babak_ke);
        panggil_hasil_survey();

    }

    public void simpan_score(int skor, int babak) {

        // Writes the score and round into the tbl_data row whose nama equals username_disqlite.
        // That name is only known after load_data_disqlite has run, and with no matching row
        // nothing changes.
        db = new DatabaseHelper(this).getWritableDatabase();
        String query = "Update tbl_data set score = ?, babak = ? WHERE nama = ?";
        db.execSQL(query, new Object[]{String.valueOf(skor), String.valueOf(babak), String.valueOf(username_disqlite)});
    }


    public void keyboard_mulai_menari(Context context) {
        // The submit button is enabled and the 21-second answer timer is started before focus is
        // requested on the text box.
        tombol_isi.setEnabled(true);
        timer_terjawab();
        textbox.requestFocus();
        keyboardManager.showSoftInput(textbox, InputMethodManager.SHOW_IMPLICIT);
    }

    public void siapkan_gambar_tanda_salah() {

        // Cases 1 and 2 only turn marks on and never hide them, so they rely on case 0 having run
        // after the last reset. A count above 3 falls to default and leaves all three marks as
        // they were.
        switch (salah) {
            case 0:
                salah_1.setVisibility(View.INVISIBLE);
                salah_2.setVisibility(View.INVISIBLE);
                salah_3.setVisibility(View.INVISIBLE);
                break;
            case 1:
                salah_1.setVisibility(View.VISIBLE);
                break;
            case 2:
                salah_1.setVisibility(View.VISIBLE);
                salah_2.setVisibility(View.VISIBLE);
                break;
            case 3:
                salah_1.setVisibility(View.VISIBLE);
                salah_2.setVisibility(View.VISIBLE);
                salah_3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    //Soal| betonan jawaban banyak orang 1 ~betonan jawaban banyak orang 2 ~betonan jawaban banyak orang 3 | betonan jawaban banyak orang 1 ~betonan jawaban banyak orang 2 ~betonan jawaban banyak orang 3 | betonan jawaban banyak orang 1 ~betonan jawaban banyak orang 2 ~betonan jawaban banyak orang 3 |....sampe 5 jawaban//
    public void siapkan_teks_soal() {
        // Example: "Q|A|B|C|D|E|" has its separators at 1, 3, 5, 7 and 9. The scan stops before
        // the final character, so the trailing '|' at 11 is not recorded. This gives the question
        // "Q", slots "A" to "D", and slot 5 as substring(10, 11) = "E". Slot 5 always drops the
        // string's last character.
        soal[babak_ke] = QuestionBank.daftar_soal[babak_ke];

        int pemisah_sekarang = 0;
        for (int p = 0; p < soal[babak_ke].length() - 1; p++) {
            String ini = soal[babak_ke].substring(p, p + 1);
            if (ini.equals("|")) {
                pemisah_sekarang = pemisah_sekarang + 1;
                posisi_pemisah[pemisah_sekarang] = p;
            }
        }

        // Needs at least five separators. With fewer, the missing positions keep their values from
        // the previous question, or 0 if none was parsed, and the substrings below are cut from
        // stale positions.
        pertanyaan[babak_ke] = soal[babak_ke].substring(0, posisi_pemisah[1]);
        jawaban[1] = soal[babak_ke].substring(posisi_pemisah[1] + 1, posisi_pemisah[2]);
        jawaban[2] = soal[babak_ke].substring(posisi_pemisah[2] + 1, posisi_pemisah[3]);
        jawaban[3] = soal[babak_ke].substring(posisi_pemisah[3] + 1, posisi_pemisah[4]);
        jawaban[4] = soal[babak_ke].substring(posisi_pemisah[4] + 1, posisi_pemisah[5]);
        jawaban[5] = soal[babak_ke].substring(posisi_pemisah[5] + 1, soal[babak_ke].length() - 1);

        //perulangan ini untuk jawaban 1-5 //

        for (int v = 1; v < 6; v++) {

            //buat tanda ~//
            int pemisah_sekarang_versi = 0;
            // The three spellings are rewritten on every character scanned, so they end up
            // reflecting the '~' count at the last scanned index. Example: for "AYAM~AYAM GORENG"
            // the '~' is at 4, which gives "AYAM", "AYAM GORENG" and "`". A '~' in the last
            // position is never counted. A one-character slot runs no iterations, so its spellings
            // keep whatever they held before.
            for (int x = 0; x < jawaban[v].length() - 1; x++) {

                String ini = jawaban[v].substring(x, x + 1);

                if (ini.equals("~")) {
                    pemisah_sekarang_versi = pemisah_sekarang_versi + 1;
                    posisi_tanda[pemisah_sekarang_versi] = x;
                }

                if (pemisah_sekarang_versi == 2) {

                    jawaban_1[v] = jawaban[v].substring(0, posisi_tanda[1]);
                    jawaban_2[v] = jawaban[v].substring(posisi_tanda[1] + 1, posisi_tanda[2]);
                    jawaban_3[v] = jawaban[v].substring(posisi_tanda[2] + 1, jawaban[v].length());

                }

                if (pemisah_sekarang_versi == 1) {

                    jawaban_1[v] = jawaban[v].substring(0, posisi_tanda[1]);
                    jawaban_2[v] = jawaban[v].substring(posisi_tanda[1] + 1, jawaban[v].length());
                    jawaban_3[v] = "`";

                }

                if (pemisah_sekarang_versi == 0) {
                    jawaban_1[v] = jawaban[v];
                    jawaban_2[v] = "`";
                    jawaban_3[v] = "`";
                }

            }

        }

        //----------------------------//

        teks_soal.setText(pertanyaan[babak_ke]);

        // Points are drawn after parsing, and only a board that was not restored is written to
        // tbl_survei.
        randomin_angka();
        if (surveynya_sudah_penuh_berapa_baris == 0) {
            perbaharui_tabel_survei();
        }
    }

    /**
     * Points always total a fixed 100 before the clamp below.
     */
    public void randomin_angka() {

        for (int d = 1; d < 6; d++) {

            nilai[d] = 0;

        }

        // The loop body runs exactly once. After the first pass, either nilai[5] is at least 3, or
        // it is below 3 while nilai[4], at least 11, exceeds it; both make the condition false.
        // Example: 32+26+17+11 = 86 leaves 14 for slot 5.
        while (nilai[5] < 3 && nilai[4] <= nilai[5] && nilai[3] <= nilai[5]) {

            nilai[1] = angkaAcak.nextInt(5) + 32;
            nilai[2] = angkaAcak.nextInt(5) + 26;
            nilai[3] = angkaAcak.nextInt(5) + 17;
            nilai[4] = angkaAcak.nextInt(5) + 11;
            nilai[5] = 100 - (nilai[1] + nilai[2] + nilai[3] + nilai[4] + nilai[5]);

        }

        // Example: 36+30+21+15 = 102 gives -2, which becomes 2 for slot 5 and 13 for slot 4, so
        // the five values then total 102.
        if (nilai[5] <= 0) {
            nilai[5] = 2;
            nilai[4] = nilai[4] - 2;
        }
    }

    public void cek_jawaban() {
        // Slots are tried in order 1 to 5, and only the first one whose spelling matches is
        // handled. A match on a slot that is already revealed adds nothing but still counts as
        // found, so no miss is recorded and tunggu_setelah_benar still runs.
        jawaban_tidak_ketemu = 0;

        // hanya jawaban pertama yang cocok yang diproses
        if (jawaban_1[1].equals(jawaban_user) || jawaban_2[1].equals(jawaban_user) || jawaban_3[1].equals(jawaban_user)) {
            if (teks_jawaban_1.getText().equals(".....")) {
                tempat_jawaban_1.startAnimation(anim_benar);
                teks_poin.startAnimation(anim_benar);
                correct_sound();
                score = score + nilai[1];
                benar = benar + 1;
                teks_poin.setText("" + score);

                // The second spelling is "`" when absent, so a length above 2 marks a real
                // alternative. A guess that hit an alternative is then shown next to the main
                // spelling as "guess/main".
                if (jawaban_2[1].length() > 2) {
                    if (!jawaban_user.equals(jawaban_1[1])) {
                        teks_jawaban_1.setText(jawaban_user + "/" + jawaban_1[1]);
                    } else {
                        teks_jawaban_1.setText(jawaban_1[1]);
                    }
                } else {
                    teks_jawaban_1.setText(jawaban_1[1]);
                }

                text_nilai1.setText("" + nilai[1]);
            }
        } else if (jawaban_1[2].equals(jawaban_user) || jawaban_2[2].equals(jawaban_user) || jawaban_3[2].equals(jawaban_user)) {

            if (teks_jawaban_2.getText().equals(".....")) {
                tempat_jawaban_2.startAnimation(anim_benar);
                teks_poin.startAnimation(anim_benar);
                correct_sound();
                score = score + nilai[2];
                benar = benar + 1;
                teks_poin.setText("" + score);

                if (jawaban_2[2].length() > 2) {
                    if (!jawaban_user.equals(jawaban_1[2])) {
                        teks_jawaban_2.setText(jawaban_user + "/" + jawaban_1[2]);
                    } else {
                        teks_jawaban_2.setText(jawaban_1[2]);
                    }
                } else {
                    teks_jawaban_2.setText(jawaban_1[2]);
                }

                text_nilai2.setText("" + nilai[2]);
            }
        } else if (jawaban_1[3].equals(jawaban_user) || jawaban_2[3].equals(jawaban_user) || jawaban_3[3].equals(jawaban_user)) {

            if (teks_jawaban_3.getText().equals(".....")) {
                tempat_jawaban_3.startAnimation(anim_benar);
                teks_poin.startAnimation(anim_benar);
                correct_sound();
                score = score + nilai[3];
                benar = benar + 1;
                teks_poin.setText("" + score);

                if (jawaban_2[3].length() > 2) {
                    if (!jawaban_user.equals(jawaban_1[3])) {
                        teks_jawaban_3.setText(jawaban_user + "/" + jawaban_1[3]);
                    } else {
                        teks_jawaban_3.setText(jawaban_1[3]);
                    }
                } else {
                    teks_jawaban_3.setText(jawaban_1[3]);
                }

                text_nilai3.setText("" + nilai[3]);
            }
        } else if (jawaban_1[4].equals(jawaban_user) || jawaban_2[4].equals(jawaban_user) || jawaban_3[4].equals(jawaban_user)) {

            if (teks_jawaban_4.getText().equals(".....")) {
                tempat_jawaban_4.startAnimation(anim_benar);
                teks_poin.startAnimation(anim_benar);
                correct_sound();
                score = score + nilai[4];
                benar = benar + 1;
                teks_poin.setText("" + score);

                if (jawaban_2[4].length() > 2) {
                    if (!jawaban_user.equals(jawaban_1[4])) {
                        teks_jawaban_4.setText(jawaban_user + "/" + jawaban_1[4]);
                    } else {
                        teks_jawaban_4.setText(jawaban_1[4]);
                    }
                } else {
                    teks_jawaban_4.setText(jawaban_1[4]);
                }

                text_nilai4.setText("" + nilai[4]);
            }
        } else if (jawaban_1[5].equals(jawaban_user) || jawaban_2[5].equals(jawaban_user) || jawaban_3[5].equals(jawaban_user)) {

            if (teks_jawaban_5.getText().equals(".....")) {
                tempat_jawaban_5.startAnimation(anim_benar);
                teks_poin.startAnimation(anim_benar);
                correct_sound();
                score = score + nilai[5];
                benar = benar + 1;
                teks_poin.setText("" + score);

                if (jawaban_2[5].length() > 2) {
                    if (!jawaban_user.equals(jawaban_1[5])) {
                        teks_jawaban_5.setText(jawaban_user + "/" + jawaban_1[5]);
                    } else {
                        teks_jawaban_5.setText(jawaban_1[5]);
                    }
                } else {
                    teks_jawaban_5.setText(jawaban_1[5]);
                }

                text_nilai5.setText("" + nilai[5]);
            }
        } else {
            // No slot matched at all, which is the only branch that counts a miss.
            jawaban_tidak_ketemu = 1;
            salah = salah + 1;
            salah_gimana();
        }
        textbox.setText("");
        teks_dijawab.setText("");


        // salah_gimana has already started its own follow-up timers, so the success wait runs only
        // when a slot matched.
        if (jawaban_tidak_ketemu == 0) {

            tunggu_setelah_benar();
        }

        // Saves the board and counters for every row of this round, then the running score, so a
        // restart can rebuild both.
        perbaharui_tabel_survei_satu_baris();

        simpan_score(score, babak_ke);
    }


    public void waktu_sedang_mikir() {

        // The saved data is reloaded before the 6-second countdown, ticking every 100 ms, starts.
        load_data_disqlite();
        timer_survey_1 = new teks_sedang_mikir(this, 6000L, 100L).start();
    }


    public void fungsi_tombol_game(View view) {

        // Dispatches on the id of the clicked view. This method serves as the click handler for
        // the play, continue, share and submit buttons.
        switch (view.getId()) {

            case R.id.tombol_play_game:

                tombol_mulai.setVisibility(View.GONE);

                buka_tirai();

                break;

            //---------------------------------------------Tombol waktu mau ganti babak/level----------------------------

            case R.id.tombol_continue:

                layout_babak_berganti.setVisibility(View.VISIBLE);
                layout_babak_berganti.startAnimation(anim_geser_kiri);

                logo_gerak.startAnimation(anim_gerak_munculkan_logo);

                continue_game.setVisibility(View.GONE);
                share.setVisibility(View.GONE);


                // Both buttons stay unclickable until something else enables them again, so the
                // round change cannot be started twice.
                share.setClickable(false);
                continue_game.setClickable(false);

                // A non-negative score clears the saved board before moving on, so the next start
                // parses a fresh question. A negative score goes through scoreminus instead and
                // leaves tbl_survei as it is.
                if (score >= 0) {
                    hapus_data_tabel_survei();
                    timer_jalan = new tombol_continue(this, 500L, 100L).start();
                }

                if (score < 0) {
                    jeda_munculin_email = new scoreminus(this, 500L, 1000L).start();
                }


                break;

            //--------------------tombol waktu mau ganti babak/level--------------------------------------

            case R.id.tombol_share:

                shareGame();

                break;

            //---------------------------------------Tombol waktu user mau ngisi jawabannya------------------------------

            case R.id.tombol_submit:

                teks_waktu.setText("0");

                // The answer timer is stopped and dropped before the guess is judged, so it cannot
                // also count a timeout.
                timerku.cancel();
                timerku = null;

                keyboard_balik_kandang();

                tombol_isi.setEnabled(false);

                // An empty box counts as a miss straight away; otherwise info reads the text and
                // starts the 8-second survey timer.
                if (textbox.length() > 0) {
                    info();
                    break;
                }
                salah = salah + 1;
                salah_gimana();
                break;

            //------------------------------------------tombol waktu user mau ngisi jawabannya----------------------

            default:
                break;
        }
    }

    public void keyboard_balik_kandang() {

        tombol_isi.setEnabled(false);
        // Under TYPE_NULL the field does not open the soft keyboard on its own.
        // keyboard_mulai_menari does not reset it.
        textbox.setInputType(InputType.TYPE_NULL);
        // The soft keyboard is hidden through whatever view holds focus, and with no focused view
        // there is nothing to hide.
        View keyboardnya = getCurrentFocus();
        if (keyboardnya != null) {
            keyboardManager.hideSoftInputFromWindow(keyboardnya.getWindowToken(), 0);

        }
    }

    public void timer_terjawab() {

        load_data_disqlite();

        timer_kecil_off.setVisibility(View.VISIBLE);
        // The countdown runs for 21 seconds and ticks every 100 ms.
        timerku = new waktu_tunggu(this, 21000L, 100L).start();
    }


    public void info() {
        layout_tempat_jawaban_text_box.startAnimation(anim_survei);

        // The guess is upper-cased to match the stored spellings, and it is read before the box is
        // cleared below.
        jawaban_user = textbox.getText().toString().toUpperCase();
        // A lone "`" is the mark of an absent variant, so it is taken as an empty answer.
        if (jawaban_user.equals("`")) {
            jawaban_user = "";
        }

        textbox.setText("");
        teks_dijawab.setText("");

        jawabnya_mau_benar = 1;

        timer_soal = new waktu_survei(this, 8000L, 100L).start();

    }

    public void salah_gimana() {
        // Plays the miss feedback, saves the new miss count for this round, then starts a 1-second
        // timer and a 2-second timer ticking once a second. Only the second timer is stored, so it
        // is the only one batalin_semua_timer can cancel.
        timer_kecil_off.startAnimation(anim_survei);

        //nampilin kata " familly100 = tetot//
        teks_tetot.setVisibility(View.VISIBLE);
        teks_tetot.startAnimation(anim_tetot);
        muter_suara_salah();

        //---------------------------------------------------------------------------//

        perbaharui_tabel_survei_satu_baris();

        new kedip_kedip(this, 1000L, 100L).start();

        tetot = new waktu_tetot(this, 2000L, 1000L).start();

    }

    public void tunggu_setelah_benar() {

        timer_kecil_off.setVisibility(View.INVISIBLE);
        // Gives a 2-second pause, ticking once a second, after a match before the next step.
        siap = new waktu_jawaban_benar(this, 2000L, 1000L).start();
    }

    public void tutup_babak() {

        tutup_tirai();
    }

    public void simpan_babak_berikutnya() {

        // Stores the current score with the next round number, so the next load_data_disqlite
        // starts from that round.
        simpan_score(score, babak_ke + 1);
    }

    public void buka_tirai() {
        //memulai permainang//

        logo_gerak.setVisibility(View.VISIBLE);

        // The logo animates out while the round panel slides in, and after 500 ms the tirai timer
        // takes over.
        logo_gerak.startAnimation(anim_gerak_hilangkan_logo);

        layout_babak_berganti.startAnimation(anim_kemunculan_kiri);

        teks_babak.setText("");


        siap_versi_baru = new tirai(this, 500L, 100L).start();

    }

    public void tutup_tirai() {

        // Clears the game-over flag before showing the round panel and starting the 3-second
        // closing timer.
        game_selesai = false;

        layout_babak_berganti.setVisibility(View.VISIBLE);
        layout_babak_berganti.startAnimation(anim_geser_kiri);
        logo_gerak.startAnimation(anim_gerak_munculkan_logo);

        teks_jeda = new waktu_tutup_babak(this, 3000L, 100L).start();

    }

    @Override
    public void onBackPressed() {

        keluar_keutama();
    }

    ///////////////////////////////////// ONCREATE //////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The setup order matters. Views and animations are found first, then the saved round
        // count, player data and board are loaded in that order, because ulangin uses babak_ke
        // from load_data_disqlite and siapkan_teks_soal is skipped when catatin found saved rows.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_game_baru);

        //setting orientation 1 yaitu portrait//
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // This connection is replaced by later methods that open their own.
        dbHelper = new DatabaseHelper(this);
        db = dbHelper.getWritableDatabase();

        //memperbesar game jadi fullscreen//
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        aktivitas = this;

        teks_soal = (TextView) findViewById(R.id.soal);

        textbox = (EditText) findViewById(R.id.text_box);

        layout_scroll = (ScrollView) findViewById(R.id.layout_utama_game);

        keyboardManager = (InputMethodManager) aktivitas.getSystemService(Context.INPUT_METHOD_SERVICE);

        pemutarSuara = new MediaPlayer();

        teks_dijawab = (TextView) findViewById(R.id.text_box_textview);

        text_babak = (TextView) findViewById(R.id.text_babak);

        teks_babak = (TextView) findViewById(R.id.babak_ke_berapa);

        teks_poin = (TextView) findViewById(R.id.text_score);

        teks_waktu = (TextView) findViewById(R.id.text_timer);

        teks_tetot = (TextView) findViewById(R.id.tetot);

        teks_survei = (TextView) findViewById(R.id.survey_membuktikan);

        survei_membuktikan_bg = (RelativeLayout) findViewById(R.id.survey_membuktikan_bg);

        teks_jeda_iklan = (TextView) findViewById(R.id.jeda_iklan);

        tombol_isi = (Button) findViewById(R.id.tombol_submit);

        tombol_mulai = (Button) findViewById(R.id.tombol_play_game);

        no_jawaban_1 = (TextView) findViewById(R.id.no_urut1);
        teks_jawaban_1 = (TextView) findViewById(R.id.text_jawaban1);
        text_nilai1 = (TextView) findViewById(R.id.text_nilai1);

        no_jawaban_2 = (TextView) findViewById(R.id.no_urut2);
        teks_jawaban_2 = (TextView) findViewById(R.id.text_jawaban2);
        text_nilai2 = (TextView) findViewById(R.id.text_nilai2);

        no_jawaban_3 = (TextView) findViewById(R.id.no_urut3);
        teks_jawaban_3 = (TextView) findViewById(R.id.text_jawaban3);
        text_nilai3 = (TextView) findViewById(R.id.text_nilai3);

        no_jawaban_4 = (TextView) findViewById(R.id.no_urut4);
        teks_jawaban_4 = (TextView) findViewById(R.id.text_jawaban4);
        text_nilai4 = (TextView) findViewById(R.id.text_nilai4);

        no_jawaban_5 = (TextView) findViewById(R.id.no_urut5);
        teks_jawaban_5 = (TextView) findViewById(R.id.text_jawaban5);
        text_nilai5 = (TextView) findViewById(R.id.text_nilai5);

        //---------------------------------------------------------------------//

        teks_nama_user = (TextView) findViewById(R.id.text_username);

        waktu_kecil = (TextView) findViewById(R.id.text_timer_kecil);

        salah_1 = (ImageView) findViewById(R.id.salah_1);
        salah_2 = (ImageView) findViewById(R.id.salah_2);
        salah_3 = (ImageView) findViewById(R.id.salah_3);
        lingkar_1 = (ImageView) findViewById(R.id.lingkar_1);
        lingkar_2 = (ImageView) findViewById(R.id.lingkar_2);
        timer = (ImageView) findViewById(R.id.timer_putar);
        timer_kecil = (ImageView) findViewById(R.id.timer_putar_kecil);

        salah_1.setVisibility(View.INVISIBLE);
        salah_2.setVisibility(View.INVISIBLE);
        salah_3.setVisibility(View.INVISIBLE);

        // The question bank is filled and counted here; total_pertanyaan is then compared with
        // babak_ke below to decide whether a round is left to play.
        soals = new QuestionBank();

        soals.isi_soal();
        soals.hitung_soal();
        total_pertanyaan = QuestionBank.jumlah_soal;

        anim_benar = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jawaban_benar);

        anim_slide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide);

        anim_tetot = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_tetot);

        anim_hilang = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);

        anim_survei = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menghilang);

        anim_kemunculan_kanan = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_babak_kanan_buka);

        anim_geser_kanan = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_babak_kanan_tutup);

        anim_kemunculan_kiri = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_babak_kiri_buka);

        anim_geser_kiri = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_babak_kiri_tutup);

        anim_putaran_kiri = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_putaran_ke_kiri);

        anim_putaran_kanan = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_putaran_ke_kanan);

        anim_gerak_hilangkan_logo = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_hilangkan_logo_gerak);

        anim_gerak_munculkan_logo = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_munculkan_logo_gerak);

        anim_timer = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_timer_putar_20);

        anim_timer_kecil = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_timer_putar_20_kecil);


        //*********************** CONTAINER jawaban ************************************* //

        tempat_jawaban_1 = (LinearLayout) findViewById(R.id.tempat_jawaban1);
        tempat_jawaban_2 = (LinearLayout) findViewById(R.id.tempat_jawaban2);
        tempat_jawaban_3 = (LinearLayout) findViewById(R.id.tempat_jawaban3);
        tempat_jawaban_4 = (LinearLayout) findViewById(R.id.tempat_jawaban4);
        tempat_jawaban_5 = (LinearLayout) findViewById(R.id.tempat_jawaban5);
        timer_kecil_off = (RelativeLayout) findViewById(R.id.timer_kecil);
        layout_babak_berganti = (RelativeLayout) findViewById(R.id.layout_babak_berganti);
        layout_tempat_jawaban_text_box = (RelativeLayout) findViewById(R.id.layout_tempat_jawaban_text_box);
        logo_gerak = (RelativeLayout) findViewById(R.id.logo_gerak);
        continue_game = (Button) findViewById(R.id.tombol_continue);
        share = (Button) findViewById(R.id.tombol_share);
        share.setClickable(false);
        continue_game.setClickable(false);

        // These four animations start at creation and are not restarted elsewhere in this class.
        lingkar_1.startAnimation(anim_putaran_kiri);
        lingkar_2.startAnimation(anim_putaran_kanan);
        timer.startAnimation(anim_timer);
        timer_kecil.startAnimation(anim_timer_kecil);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/huruf.ttf");
        teks_waktu.setTypeface(custom_font);
        waktu_kecil.setTypeface(custom_font);
        tombol_mulai.setTypeface(custom_font);
        teks_babak.setTypeface(custom_font);
        continue_game.setTypeface(custom_font);
        share.setTypeface(custom_font);
        tombol_isi.setTypeface(custom_font);


        // TextBoxWatcher is given this activity, so typing in the box can reach the game's
        // methods.
        textbox.addTextChangedListener(new TextBoxWatcher(this));


        catatin_berapa_banyak_survei_yang_sudah_tercatat();
        load_data_disqlite();
        ulangin();

        // With saved rows the board restored by ulangin is kept. Otherwise the question for
        // babak_ke is parsed and five new rows are inserted.
        if (surveynya_sudah_penuh_berapa_baris == 0) {
            siapkan_teks_soal();
        }

        logo_gerak.setVisibility(View.VISIBLE);

        layout_babak_berganti.setVisibility(View.VISIBLE);

        // Example: with 50 questions counted, round 49 still shows the start button, while round
        // 50 shows the end message and hides it.
        if (babak_ke < total_pertanyaan) {
            tombol_mulai.setVisibility(View.VISIBLE);
            teks_babak.setText("Babak " + babak_ke);
        }

        if (babak_ke >= total_pertanyaan) {
            tombol_mulai.setVisibility(View.GONE);
            teks_babak.setText("THE END\nTunggu update-an selanjutnya ya");
        }


        //Create the interstitial.
        iklan = createInterstitial();

        //Create ad request.
        loadAdRequest();

        // Look up the AdView as a resource and load a request.
        AdView iklan_utama = (AdView) findViewById(R.id.adView);
        iklan_utama.a(new com.google.android.gms.ads.f().a());

        Log.d("kuda", "sat - 2 ");

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Only a request to the runtime; the collector may or may not run.
        Runtime.getRuntime().gc();
    }

    private com.google.android.gms.ads.j createInterstitial() {
        // Built with the unit id from a string resource and an IklanListener that holds this
        // activity.
        com.google.android.gms.ads.j iklan_lagi = new com.google.android.gms.ads.j(this);
        iklan_lagi.a(getString(R.string.interstitial_ad_unit_id));
        iklan_lagi.a(new IklanListener(this));
        return iklan_lagi;
    }

    final void tunjukin_iklan() {

        // On the false branch a new object replaces the field and a new request is sent through
        // loadAdRequest.
        if (iklan != null && iklan.a()) {
            iklan.b();
        } else {
            reloadInterstitial();
        }

    }

    final void reloadInterstitial() {
        iklan = createInterstitial();
        loadAdRequest();
    }

    private void loadAdRequest() {
        // The request is built from the builder calls below and passed to the current iklan, so
        // iklan must already be assigned.
        d_2 adRequest = new com.google.android.gms.ads.f()
                .c("android_studio:ad_template")
                .a();
        iklan.a(adRequest);
    }

    public void selesai_babak() {

        // Clearing tbl_survei means the next start sees zero saved rows and parses a fresh
        // question.
        timer_kecil_off.setVisibility(View.INVISIBLE);
        tutup_tirai();
        hapus_data_tabel_survei();
    }

    public void hasil_survei_muncul() {

        // Reveals the main spelling and points of every slot. A negative score is shown as 0 while
        // the stored value stays negative; then the round panel shows for 3 seconds through
        // teks_hasil_survei_muncul.
        layout_tempat_jawaban_text_box.setVisibility(View.GONE);

        teks_jawaban_1.setText(jawaban_1[1]);
        teks_jawaban_2.setText(jawaban_1[2]);
        teks_jawaban_3.setText(jawaban_1[3]);
        teks_jawaban_4.setText(jawaban_1[4]);
        teks_jawaban_5.setText(jawaban_1[5]);

        text_nilai1.setText("" + nilai[1]);

        text_nilai2.setText("" + nilai[2]);

        text_nilai3.setText("" + nilai[3]);

        text_nilai4.setText("" + nilai[4]);

        text_nilai5.setText("" + nilai[5]);

        if (score < 0) {
            teks_poin.setText("0");
        } else {
            teks_poin.setText("" + score);
        }

        layout_babak_berganti.setVisibility(View.VISIBLE);
        teks_babak.setText("Inilah Hasil\nSurveinya");

        timer_jeda_survey = new teks_hasil_survei_muncul(this, 3000L, 1000L).start();

    }

    public void load_data_disqlite() {
        // Reads every row of tbl_data, and the last row read wins. Columns 0 to 3 are name, score,
        // mulai_lagi and round, and numeric columns are parsed from strings, so a non-numeric
        // value throws NumberFormatException.
        db = new DatabaseHelper(this).getWritableDatabase();
        String select = "SELECT * FROM tbl_data";
        cursor = db.rawQuery(select, null);

        while (cursor.moveToNext()) {
            username_disqlite = cursor.getString(0);
            score = Integer.parseInt(cursor.getString(1));
            mulai_lagi = Integer.parseInt(cursor.getString(2));
            babak_ke = Integer.parseInt(cursor.getString(3));
        }
        cursor.close();
        db.close();
        // A "`" in the stored name is shown as a space. If no row has ever been read,
        // username_disqlite is still null and this call throws.
        teks_nama_user.setText(username_disqlite.replace("`", " "));
        teks_poin.setText("" + score);
    }

    public void catatin_berapa_banyak_survei_yang_sudah_tercatat() {
        // Counts the rows by walking the cursor. A board saved by perbaharui_tabel_survei gives 5,
        // and an empty table gives 0.
        db = new DatabaseHelper(this).getWritableDatabase();
        String select = "SELECT * FROM tbl_survei";
        cursor = db.rawQuery(select, null);
        surveynya_sudah_penuh_berapa_baris = 0;
        while (cursor.moveToNext()) {
            surveynya_sudah_penuh_berapa_baris++;
        }
        cursor.close();
        db.close();
    }

    public void hapus_data_tabel_survei() {
        // Deletes every row of tbl_survei with no where clause.
        db.delete("tbl_survei", null, null);
    }

    public void perbaharui_tabel_survei() {
        // ulangin runs first, so with an empty table the board still shows placeholders and those
        // are what the five rows store. Each row gets the same question and board texts but its
        // own slot number, points and spellings; salah, benar and point start at '0'.
        ulangin();
        db = new DatabaseHelper(this).getWritableDatabase();
        for (int d = 1; d < 6; d++) {

            String sqlInsert = "Insert Into tbl_survei (nomor,soal,jawaban1,jawaban2,jawaban3,jawaban4,jawaban5,nilai,babak,salah,benar,point,jawaban_versi1,jawaban_versi2,jawaban_versi3)" +
                    " Values (?,?,?,?,?,?,?,?,?,'0','0','0',?,?,?)";
            db.execSQL(sqlInsert, new Object[]{d, String.valueOf(teks_soal.getText()), String.valueOf(teks_jawaban_1.getText()), String.valueOf(teks_jawaban_2.getText()),
                    String.valueOf(teks_jawaban_3.getText()), String.valueOf(teks_jawaban_4.getText()), String.valueOf(teks_jawaban_5.getText()), nilai[d],
                    String.valueOf(babak_ke), String.valueOf(jawaban_1[d]), String.valueOf(jawaban_2[d]), String.valueOf(jawaban_3[d])});
        }
    }

    public void perbaharui_tabel_survei_satu_baris() {
        // Every row of the current round gets the same board texts and counters, since the where
        // clause matches all five rows by babak. panggil_hasil_survey reads these values from the
        // first row only.
        db = new DatabaseHelper(this).getWritableDatabase();
        String query = "Update tbl_survei set jawaban1 = ?, jawaban2 = ?, jawaban3 = ?," +
                " jawaban4 = ?, jawaban5 = ?, salah = ?, benar = ?" +
                " WHERE babak = ?";
        db.execSQL(query, new Object[]{String.valueOf(teks_jawaban_1.getText()), String.valueOf(teks_jawaban_2.getText()), String.valueOf(teks_jawaban_3.getText()),
                String.valueOf(teks_jawaban_4.getText()), String.valueOf(teks_jawaban_5.getText()), String.valueOf(salah), String.valueOf(benar),
                String.valueOf(babak_ke)});
    }

    public void panggil_hasil_survey() {
        // Reads the rows back in slot order and restores points and spellings per slot. The
        // question text, counters and board texts are taken from the first row, as every row holds
        // the same values for them.
        db = new DatabaseHelper(this).getWritableDatabase();
        String select = "SELECT * FROM tbl_survei ORDER BY nomor";
        cursor = db.rawQuery(select, null);
        int baris_ke = 1;
        while (cursor.moveToNext()) {
            // Column indices follow the column order of the insert in perbaharui_tabel_survei: 1
            // soal, 2..6 the five board texts, 7 nilai, 9 salah, 10 benar, 12..14 the variants.
            // Rows are ordered by the stored nomor, so each slot gets back its own nilai and
            // variants. More than nine rows would overflow the arrays of ten.
            nilai[baris_ke] = Integer.parseInt(cursor.getString(7));
            jawaban_1[baris_ke] = cursor.getString(12);
            jawaban_2[baris_ke] = cursor.getString(13);
            jawaban_3[baris_ke] = cursor.getString(14);

            teks_soal.setText(cursor.getString(1));

            if (baris_ke == 1) {

                salah = Integer.parseInt(cursor.getString(9));

                benar = Integer.parseInt(cursor.getString(10));

                teks_jawaban_1.setText(cursor.getString(2));
                teks_jawaban_2.setText(cursor.getString(3));
                teks_jawaban_3.setText(cursor.getString(4));
                teks_jawaban_4.setText(cursor.getString(5));
                teks_jawaban_5.setText(cursor.getString(6));
            }

            baris_ke = baris_ke + 1;
        }
        cursor.close();
        db.close();

        // Points are shown only for slots whose text is no longer the "....." placeholder, so
        // hidden slots keep a blank score.
        if (!teks_jawaban_1.getText().equals(".....")) {
            text_nilai1.setText("" + nilai[1]);
        }

        if (!teks_jawaban_2.getText().equals(".....")) {
            text_nilai2.setText("" + nilai[2]);
        }

        if (!teks_jawaban_3.getText().equals(".....")) {
            text_nilai3.setText("" + nilai[3]);
        }

        if (!teks_jawaban_4.getText().equals(".....")) {
            text_nilai4.setText("" + nilai[4]);
        }

        if (!teks_jawaban_5.getText().equals(".....")) {
            text_nilai5.setText("" + nilai[5]);
        }

        siapkan_gambar_tanda_salah();
    }

    public void batalin_semua_timer() {

        // Each timer that has been created is cancelled, whether it is still running or has
        // already finished.
        if (timerku != null) {
            Log.d("kuda", "waktu tunggu sedang berjalan");
            timerku.cancel();
        }
        if (timer_jalan != null) {
            Log.d("kuda", "waktu ganti babak sedang berjalan");
            timer_jalan.cancel();
        }
        if (timer_soal != null) {
            Log.d("kuda", "waktu survey sedang berjalan");
            timer_soal.cancel();
        }
        if (tetot != null) {
            Log.d("kuda", "waktu anim tetot sedang berjalan");
            tetot.cancel();
        }
        if (siap != null) {
            Log.d("kuda", "waktu ganti babak sedang berjalan");
            siap.cancel();
        }
        if (siap_versi_baru != null) {
            Log.d("kuda", "waktu buka babak sedang berjalan");
            siap_versi_baru.cancel();
        }
        if (teks_jeda != null) {
            Log.d("kuda", "waktu tutup babak sedang berjalan");
            teks_jeda.cancel();
        }
        if (timer_jeda_survey != null) {
            Log.d("kuda", "waktu kasih tau jawaban sedang berjalan");
            timer_jeda_survey.cancel();
        }
        if (timer_survey_1 != null) {
            Log.d("kuda", "waktu mikir sedang berjalan");
            timer_survey_1.cancel();
        }

    }

    public void correct_sound() {
        // The same release-then-create order as muter_suara_salah, so only one player is kept.
        pemutarSuara.release();
        pemutarSuara = MediaPlayer.create(this, R.raw.suara_benar);
        pemutarSuara.start();
    }

    private void shareGame() {

        // Sends a plain-text message through the system chooser, so the user picks the receiving
        // app.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Game Kuis Family 100");
        intent.putExtra(Intent.EXTRA_TEXT,
                "Main game seru asah otak. Download aja, filenya kecil dan gratis. Klik aja >> https://play.google.com/store/apps/details?id=com.talvivik.family1007");
        startActivity(Intent.createChooser(intent, "Share via"));

    }

}
