package app.livingroom;

import android.widget.EditText;

import com.facebook.litho.annotations.Comparable;

/** A SimpleTextInput that shows a text it is given, with the cursor at a place it is given. */
public final class EditTextInput extends SimpleTextInput {
    @Comparable(type = 13)
    public String text;
    /** Where the cursor goes; clamped to the text. */
    @Comparable(type = 3)
    public int selection;

    @Override
    protected void bindText(EditText editText) {
        String shown = this.text == null ? "" : this.text;
        if (!shown.equals(editText.getText().toString())) {
            editText.setText(shown);
        }
        editText.setSelection(Math.max(0, Math.min(this.selection, editText.getText().length())));
    }
}
