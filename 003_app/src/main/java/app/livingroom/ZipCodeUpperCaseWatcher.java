package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats a billing zip or postal code as it is typed: letters are upper-cased.
 */
public final class ZipCodeUpperCaseWatcher implements TextWatcher {
    private boolean formatting;

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.formatting) {
            return;
        }
        String text = editable.toString();
        String upperCase = text.toUpperCase(java.util.Locale.US);
        if (!upperCase.equals(text)) {
            // formatting stops replace from re-entering this watcher.
            this.formatting = true;
            editable.replace(0, editable.length(), upperCase);
            this.formatting = false;
        }
    }
}
