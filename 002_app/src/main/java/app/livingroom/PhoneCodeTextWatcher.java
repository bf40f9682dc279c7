package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;

/**
 * Typing into the segmented code boxes: the next button is enabled once every box is filled, and
 * the last error goes away.
 */
public final class PhoneCodeTextWatcher implements TextWatcher {
    private final ConfCodeInputFragment fragment;

    public PhoneCodeTextWatcher(ConfCodeInputFragment fragment) {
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
        this.fragment.nextButton.setEnabled(this.fragment.codeInputGroup.isComplete());
    }
}
