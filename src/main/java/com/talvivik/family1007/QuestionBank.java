/*
 * Keeps the questions in a static array indexed by round, so they outlive any one screen. isi_soal
 * must run before hitung_soal, or the count stays 0.
 */
package com.talvivik.family1007;

public class QuestionBank {

    // Nomor soal sama dengan nomor babak, mulai dari 1. Bentuknya seperti yang diurai
    // Game_baru.siapkan_teks_soal: "SOAL|JAWABAN1~VERSI LAIN|JAWABAN2|JAWABAN3|JAWABAN4|JAWABAN5|",
    // huruf besar semua karena jawaban user dibesarkan dulu sebelum dicocokkan.
    static String[] daftar_soal = new String[1000];
    static int jumlah_soal;

    public void isi_soal() {
        daftar_soal[1] = "SEBUTKAN BUAH YANG BERWARNA KUNING|PISANG|MANGGA|NANAS|JERUK~JERUK LEMON~LEMON|NANGKA|";
        daftar_soal[2] = "SEBUTKAN BENDA YANG ADA DI DAPUR|KOMPOR|PANCI|PISAU|WAJAN~PENGGORENGAN|PIRING|";
        daftar_soal[3] = "SEBUTKAN HEWAN YANG HIDUP DI AIR|IKAN|KATAK~KODOK|BUAYA|KEPITING|UDANG|";
        // Babak sesudah soal terakhir tidak dimainkan (layar THE END), tapi onCreate tetap mengurai
        // soalnya, jadi tempat itu diisi penutup dengan bentuk yang sama.
        daftar_soal[4] = "THE END|--|--|--|--|--|";
    }

    // jumlah_soal = nomor babak THE END, yaitu isian terakhir: semua soal sebelumnya dimainkan sekali.
    public void hitung_soal() {
        jumlah_soal = 0;
        // Example: entries 1 to 4 are filled, so the loop sees 1 to 4 as non-null, stops at the
        // null index 5, and leaves jumlah_soal at 4, the THE END round. Index 0 is never read, and
        // a gap in the numbering would end the count early.
        while (daftar_soal[jumlah_soal + 1] != null) {
            jumlah_soal++;
        }
    }
}
