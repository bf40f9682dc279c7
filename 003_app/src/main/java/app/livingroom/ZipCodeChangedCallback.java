/*
 * After each edit of the zip text, asks the host's card form controller to update its submit
 * state. This watcher does not read the text itself.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Follows the billing zip as it is typed.
 */
public final class ZipCodeChangedCallback implements TextWatcher {
    public final CardFormInputControllerFragment host;

    public ZipCodeChangedCallback(CardFormInputControllerFragment host) {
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
        CardFormCallbacks callbacks = this.host.callbacks;
        // When the host has no callbacks set, an edit causes no update.
        if (callbacks != null) {
            CardFormController.updateSubmitState(callbacks.cardFormController);
        }
    }
}
