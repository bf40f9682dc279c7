package app.livingroom;

import android.widget.EditText;

/** Reaches the share sheet's mentions text field once it is laid out; empty before that. */
public final class MentionsViewAccessor {
    public EditText editText;

    /** The accessor itself once it holds a text field; null before. */
    public final MentionsViewAccessor getHolder() {
        return this.editText == null ? null : this;
    }

    public final String getText() {
        return this.editText == null ? null : this.editText.getText().toString();
    }
}
