/*
 * Sets a one-way flag on the first edit that inserts characters; the other two watcher callbacks
 * do nothing.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;

/** Notes when the user first types into a composer, for the composer's logging. */
public final class ComposerTextWatcher implements TextWatcher {
    public final APAProviderShape0S0000000 provider;
    public final FreddieLoggerParams loggerParams;
    /**
     * Once true it stays true; nothing here resets it, even if the text is later cleared.
     */
    public boolean typed;

    public ComposerTextWatcher(APAProviderShape0S0000000 provider, FreddieLoggerParams loggerParams) {
        this.provider = provider;
        this.loggerParams = loggerParams;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // count is the number of characters inserted at start, so a deletion (count 0, before 3)
        // leaves the flag alone, while pasting 5 characters (count 5) sets it.
        if (count > 0) {
            typed = true;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
