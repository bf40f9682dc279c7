/*
 * Text watcher that cleans up decimal input in the owner's edit text while the user types. All of
 * its work happens in onTextChanged.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

public final class DecimalTextWatcher implements TextWatcher {
    public final AmountInputHolder owner;

    public DecimalTextWatcher(AmountInputHolder amountInputHolder) {
        this.owner = amountInputHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CharSequence text = charSequence;
        String value = charSequence.toString();
        // Cuts the text to maxDecimals digits after the point. For example, with maxDecimals 2,
        // "3.14159" keeps indexOf(".")+2+1 = 4 characters and becomes "3.14". Each setText call
        // fires this watcher again with the corrected text.
        if (value.contains(".") && TextLengthUtil.length(value) - 1 - value.indexOf(".") > this.owner.maxDecimals) {
            text = value.subSequence(0, charSequence.toString().indexOf(".") + this.owner.maxDecimals + 1);
            this.owner.editText.setText(text);
            // The caret goes to the end of the cut text, but only when that index does not pass
            // the field's current content.
            if (text.length() <= this.owner.editText.getText().length()) {
                this.owner.editText.setSelection(TextLengthUtil.length(text.toString()));
            }
        }
        String trimmed = value.trim();
        // A lone "." becomes "0.", with the caret placed after the point.
        if (trimmed.substring(0).equals(".")) {
            text = "0" + text;
            this.owner.editText.setText(text);
            this.owner.editText.setSelection(2);
        }
        // A leading zero followed by something other than a point, such as "05", is cut back to
        // the single "0".
        if (value.startsWith("0") && TextLengthUtil.length(trimmed) > 1 && !value.substring(1, 2).equals(".")) {
            this.owner.editText.setText(text.subSequence(0, 1));
            this.owner.editText.setSelection(1);
        }
    }
}
