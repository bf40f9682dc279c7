package app.livingroom;

import android.widget.EditText;

/**
 * Holds the composer's text field, which takes focus back when a panel over it closes.
 */
public final class ComposerTextHolder {
    public final EditText textView;

    public ComposerTextHolder(EditText textView) {
        this.textView = textView;
    }
}
