/*
 * Holds a text field's hint, initial text and the TextWatcher to attach when it is bound.
 */
package app.livingroom;

import android.text.TextWatcher;

public final class TextInputItem {
    public String hint;
    public String text;
    public TextWatcher watcher;

    public TextInputItem(String str, String str2, TextWatcher textWatcher) {
        this.hint = str;
        this.text = str2;
        this.watcher = textWatcher;
    }
}
