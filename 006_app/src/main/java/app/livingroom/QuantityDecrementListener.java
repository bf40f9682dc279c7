/*
 * Click handler for the stepper's minus button. It steps down through the allowed list when one is
 * set, otherwise down toward the minimum, and then reports the new quantity to the listener.
 */
package app.livingroom;

import android.view.View;

public final class QuantityDecrementListener implements View.OnClickListener {
    public final QuantityStepperView stepperView;

    public QuantityDecrementListener(QuantityStepperView quantityStepperView) {
        this.stepperView = quantityStepperView;
    }

    @Override
    public final void onClick(View view) {
        // With a list, the index drops first and decrement then applies it; without one, a
        // quantity already at minimumQuantity returns before any change or callback.
        if (QuantityStepperView.hasAllowedQuantities(this.stepperView) && (QuantityStepperView.hasAllowedQuantities(this.stepperView) ? this.stepperView.allowedQuantityIndex > 0 : this.stepperView.currentQuantity > this.stepperView.minimumQuantity)) {
            this.stepperView.allowedQuantityIndex--;
        } else if (this.stepperView.currentQuantity <= this.stepperView.minimumQuantity) {
            return;
        }
        QuantityStepperView.decrement(this.stepperView);
        if (this.stepperView.listener != null) {
            this.stepperView.listener.onQuantityChanged(this.stepperView.currentQuantity);
        }
    }
}
