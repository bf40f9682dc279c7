/*
 * Empties the confirmation fragment's phone input and puts the focus back in it, so the user can
 * type a new number at once.
 */
package app.livingroom;

import android.view.View;

import com.facebook.confirmation.fragment.ConfPhoneFragment;

/**
 * The clear button in the phone field empties it.
 */
public final class ClearPhoneClickListener implements View.OnClickListener {
    private final ConfPhoneFragment fragment;

    public ClearPhoneClickListener(ConfPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.phoneInput.setText("");
        this.fragment.phoneInput.requestFocus();
    }
}
