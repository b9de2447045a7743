/*
 * Start screen that reads and writes the player's name in tbl_data through DatabaseHelper, then
 * hands control to Game_baru. Names go into the table with backticks in place of spaces and come
 * back with spaces.
 */
package com.talvivik.family1007;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class MainActivity extends Activity {

    EditText teks_nama;
    DatabaseHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_utama);

        // layout_utama must contain an EditText with id nama_user, or this cast fails.
        teks_nama = (EditText) findViewById(R.id.nama_user);
        dbHelper = new DatabaseHelper(this);

        // nama yang tersimpan disimpan dengan "`" sebagai ganti spasi
        String nama = nama_tersimpan();
        if (nama != null) {
            teks_nama.setText(nama.replace("`", " "));
        }
    }

    // Seperti load_data_disqlite di Game_baru: baris terakhir tbl_data yang menang, null kalau kosong.
    public String nama_tersimpan() {
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT nama FROM tbl_data", null);
        String nama = null;
        while (cursor.moveToNext()) {
            nama = cursor.getString(0);
        }
        cursor.close();
        return nama;
    }

    public void fungsi_tombol_utama(View view) {
        // Example: "Budi Santoso" is stored as "Budi`Santoso", and onCreate shows it again as
        // "Budi Santoso".
        String nama = teks_nama.getText().toString().replace(" ", "`");

        // Pemain baru mulai dari babak 1 dengan skor 0; pemain lama cuma ganti nama dan lanjut dari
        // babak yang tersimpan.
        if (nama_tersimpan() == null) {
            dbHelper.getWritableDatabase().execSQL("INSERT INTO tbl_data (nama, score, mulai_lagi, babak) VALUES (?, ?, ?, ?)",
                    new Object[]{nama, 0, 0, 1});
        } else {
            // There is no WHERE clause, so every row of tbl_data takes the new name, while score
            // and babak keep their values.
            dbHelper.getWritableDatabase().execSQL("UPDATE tbl_data SET nama = ?", new Object[]{nama});
        }

        startActivity(new Intent(this, Game_baru.class));
        // Game_baru membuka layar utama yang baru waktu kembali, jadi yang ini ditutup.
        finish();
    }
}
