/*
 * Handles the submit tap on the PIN screen. It hides the keyboard and clears any shown error, then
 * passes a non-empty PIN to the fragment's submitter.
 */
package app.livingroom;

import android.view.View;

public final class PinSubmitClickListener implements View.OnClickListener {
    public final PinFragment pinFragment;

    public PinSubmitClickListener(PinFragment pinFragment) {
        this.pinFragment = pinFragment;
    }

    @Override
    public final void onClick(View view) {
        KeyboardHelper.hideKeyboard(((BaseFragment) this.pinFragment).getHostContext());
        // The error view is hidden before the PIN is checked, so it disappears even when the PIN
        // is empty and nothing is submitted.
        this.pinFragment.errorView.setVisibility(View.GONE);
        PinFragment fragment = this.pinFragment;
        String pin = fragment.pinInput.getText().toString();
        if (!pin.isEmpty()) {
            fragment.submitter.submit(pin);
        }
    }
}
