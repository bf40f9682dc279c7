package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats an expiry date as MM/YY while it is typed: the slash goes in once the
 * year's first digit follows the two month digits.
 */
public final class ExpiryDateFormatter implements TextWatcher {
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
        String digits = text.replaceAll("[^\\d]", "");
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        String formatted = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
        if (!formatted.equals(text)) {
            // formatting stops replace from re-entering this watcher.
            this.formatting = true;
            editable.replace(0, editable.length(), formatted);
            this.formatting = false;
        }
    }
}
