/*
 * Creates the app's single SQLite file with two tables: tbl_data keeps the player's name, score
 * and round, and tbl_survei keeps the board of the round being played.
 */
package com.talvivik.family1007;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // The number 1 is compared with the version stored in the file; a higher number here makes
        // SQLiteOpenHelper call onUpgrade, whose body is empty.
        super(context, "family100.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Urutan kolom jangan diubah: Game_baru membaca kedua tabel lewat nomor kolom.
        db.execSQL("CREATE TABLE tbl_data (nama TEXT, score INTEGER, mulai_lagi INTEGER, babak INTEGER)");
        db.execSQL("CREATE TABLE tbl_survei (nomor INTEGER, soal TEXT, jawaban1 TEXT, jawaban2 TEXT, jawaban3 TEXT, jawaban4 TEXT, jawaban5 TEXT,"
                + " nilai INTEGER, babak INTEGER, salah INTEGER, benar INTEGER, point INTEGER, jawaban_versi1 TEXT, jawaban_versi2 TEXT, jawaban_versi3 TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int versiLama, int versiBaru) {
        // baru ada versi 1
    }
}
