/*
 * Copies each edit of the answer field into Game_baru's teks_dijawab view; the other two callbacks
 * do nothing.
 */
package com.talvivik.family1007;

import android.text.Editable;
import android.text.TextWatcher;

// Yang sedang diketik di text_box ikut tampil di text_box_textview.
public class TextBoxWatcher implements TextWatcher {

    Game_baru game;

    public TextBoxWatcher(Game_baru game) {
        this.game = game;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This also fires on setText, which the test relies on when it fills the box and reads
        // text_box_textview.
        game.teks_dijawab.setText(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
