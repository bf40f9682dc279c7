package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.confirmation.fragment.ConfEmailFragment;

/**
 * Typing an email address: the typed text is kept as the flow's raw input and the last error
 * goes away.
 */
public final class EmailTextWatcher implements TextWatcher {
    private final ConfEmailFragment fragment;

    public EmailTextWatcher(ConfEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.fragment.hideError();
        this.fragment.accountData.rawInput = s.toString();
    }
}
