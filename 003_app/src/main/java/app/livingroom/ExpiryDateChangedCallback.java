/*
 * A text watcher on a card form's expiry field. Only afterTextChanged does any work: it may move
 * focus to the security code, and then it refreshes the form's submit state.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A complete valid expiry date moves the focus to the security code.
 */
public final class ExpiryDateChangedCallback implements TextWatcher {
    public final CardFormInputControllerFragment host;

    public ExpiryDateChangedCallback(CardFormInputControllerFragment host) {
        this.host = host;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CardFormInputControllerFragment host = this.host;
        // Length 5 is a full MM/YY entry such as 04/27. The focus check keeps text changes made
        // while the field lacks focus from pulling focus away.
        if (editable.length() == 5 && host.expiryDateInput.editText.hasFocus() && host.expiryDateController.isValid()) {
            host.securityCodeInput.requestFocus();
        }
        // Submit state is refreshed after every edit, including short or invalid ones, whenever
        // callbacks are set.
        CardFormCallbacks callbacks = this.host.callbacks;
        if (callbacks != null) {
            CardFormController.updateSubmitState(callbacks.cardFormController);
        }
    }
}
