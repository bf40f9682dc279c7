/*
 * Focus listener that logs a field focus event through the host's logger when a field gains focus.
 */
package app.livingroom;

import android.view.View;

public final class PaymentFocusListener implements View.OnFocusChangeListener {
public final PaymentFormFragment paypal;

public PaymentFocusListener(PaymentFormFragment paypal) {
    this.paypal = paypal;
}

@Override
public final void onFocusChange(View focusedView, boolean hasFocus) {
    if (hasFocus) {
        PaymentFormLogger payflow = this.paypal.logger;
        // Logging also needs IntValues.FIRST to be 0; any other value skips it, as does focus
        // loss.
        if (IntValues.FIRST.intValue() == 0) {
            PaymentFormLogger.logEvent(payflow, "payflows_field_focus");
        }
    }
}
}
