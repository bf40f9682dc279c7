/*
 * Forwards every click on its view to the binding's onActionClicked; the clicked view itself is
 * ignored.
 */
package app.livingroom;

import android.view.View;

public final class PinAuxClickListener implements View.OnClickListener {
    public final PinStepBinding binding;

    public PinAuxClickListener(PinStepBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.onActionClicked();
    }
}
