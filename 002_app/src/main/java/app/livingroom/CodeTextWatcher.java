package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;

/**
 * Typing in the single code field: the next button is enabled once there is a code, and the
 * last error goes away.
 */
public final class CodeTextWatcher implements TextWatcher {
    private final ConfCodeInputFragment fragment;

    public CodeTextWatcher(ConfCodeInputFragment fragment) {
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
        this.fragment.nextButton.setEnabled(s.toString().trim().length() > 0);
    }
}
