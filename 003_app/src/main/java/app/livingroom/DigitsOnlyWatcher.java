/*
 * Text watcher that undoes any edit that leaves a non-digit, restoring the text captured before
 * the edit.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

public final class DigitsOnlyWatcher implements TextWatcher {
    private String previousText;
    private boolean restoring;

    public DigitsOnlyWatcher() {
        this(0);
    }

    public DigitsOnlyWatcher(int unused) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // The replace call fires this callback again; skipping it while restoring keeps the saved
        // text from being overwritten by the rejected text.
        if (!this.restoring) {
            this.previousText = text.toString();
        }

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // With "12" saved, typing "a" gives "12a", which fails the pattern and is replaced by
        // "12"; an empty field matches, so it can be cleared.
        if (!this.restoring && !editable.toString().matches("[0-9]*")) {
            this.restoring = true;
            editable.replace(0, editable.length(), this.previousText);
            this.restoring = false;
        }

    }
}
