/*
 * Only afterTextChanged acts; the other TextWatcher callbacks are empty.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/** Clears a form field's error as soon as the user edits it. */
public final class FieldWatcher implements TextWatcher {
    public final CollectionNameEditText field;

    public FieldWatcher(CollectionNameEditText field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setError(null) is called only when an error is present, so edits to a field without an
        // error leave it untouched.
        if (this.field.getError() != null) {
            this.field.setError(null);
        }
    }
}
