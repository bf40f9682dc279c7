package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.facebook.confirmation.fragment.ConfPhoneFragment;

/**
 * Typing a phone number: the typed text is kept as the flow's raw input, the clear button shows
 * while there is text, and the last error goes away.
 */
public final class PhoneTextWatcher implements TextWatcher {
    private final ConfPhoneFragment fragment;

    public PhoneTextWatcher(ConfPhoneFragment fragment) {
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
        if (this.fragment.clearButton != null) {
            this.fragment.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
