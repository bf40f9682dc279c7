/*
 * Handles the submit tap on the PIN entry screen. It hides the keyboard and passes the typed PIN
 * to the fragment's submitter only when the PIN is non-empty.
 */
package app.livingroom;

import android.view.View;

public final class PinEntryClickListener implements View.OnClickListener {
    public final PinEntryFragment pinEntryFragment;

    public PinEntryClickListener(PinEntryFragment pinEntryFragment) {
        this.pinEntryFragment = pinEntryFragment;
    }

    @Override
    public final void onClick(View view) {
        KeyboardHelper.hideKeyboard(((BaseFragment) this.pinEntryFragment).getHostContext());
        PinEntryFragment fragment = this.pinEntryFragment;
        String pin = fragment.pinInput.getText().toString();
        // An empty PIN is dropped silently: the keyboard is still hidden, but submitter is not
        // called.
        if (!pin.isEmpty()) {
            fragment.submitter.submit(pin);
        }
    }
}
