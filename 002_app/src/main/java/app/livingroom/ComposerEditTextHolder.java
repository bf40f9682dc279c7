package app.livingroom;

import android.widget.EditText;

/** The comment composer's text field, as the flyout reads what has been typed into it. */
public final class ComposerEditTextHolder {
    public final EditText editText;

    public ComposerEditTextHolder(EditText editText) {
        this.editText = editText;
    }

    /** The text typed so far; empty when nothing is. */
    public final String getText() {
        return this.editText.getText() == null ? "" : this.editText.getText().toString();
    }
}
