/*
 * Click handler for the stepper's plus button. It moves to the next allowed value when a list is
 * set, otherwise steps up through increment, and then reports the new quantity to the listener.
 */
package app.livingroom;

import android.view.View;

public final class QuantityIncrementListener implements View.OnClickListener {
    public final QuantityStepperView stepperView;

    public QuantityIncrementListener(QuantityStepperView quantityStepperView) {
        this.stepperView = quantityStepperView;
    }

    @Override
    public final void onClick(View view) {
        if (QuantityStepperView.hasAllowedQuantities(this.stepperView) && QuantityStepperView.canIncrement(this.stepperView)) {
            this.stepperView.allowedQuantityIndex++;
        } else if (this.stepperView.currentQuantity >= this.stepperView.maximumQuantity) {
            return;
        }
        QuantityStepperView.increment(this.stepperView);
        if (this.stepperView.listener != null) {
            this.stepperView.listener.onQuantityChanged(this.stepperView.currentQuantity);
        }
    }
}
