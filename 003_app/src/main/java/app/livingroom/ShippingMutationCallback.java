/*
 * Reports the end of a shipping address mutation to the mutator's logger and event listener,
 * logging both outcomes under the DELETE_SHIPPING_ADDRESS step. On success it sends a type 4 event
 * with no extras. On failure it sends a type 6 event carrying the throwable under "extra_failure".
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears a shipping address mutation: success is logged and the screen told to reset (event type
 * 4); a failure is logged and handed to the screen as its error (event type 6).
 */
public final class ShippingMutationCallback implements FutureCallback {
    public final ShippingMutator mutator;
    public final PaymentsLoggingSessionData sessionData;
    public final PaymentItemType paymentItemType;

    public ShippingMutationCallback(ShippingMutator mutator, PaymentsLoggingSessionData sessionData, PaymentItemType paymentItemType) {
        this.mutator = mutator;
        this.sessionData = sessionData;
        this.paymentItemType = paymentItemType;
    }

    @Override
    public final void onSuccess(Object result) {
        this.mutator.logger.logEvent(this.sessionData, PaymentsFlowStep.DELETE_SHIPPING_ADDRESS, "payflows_api_success");
        // The listener is read when the mutation completes, not when it started, so a listener
        // cleared or replaced meanwhile decides who hears the result. The log line is written
        // either way.
        if (this.mutator.eventListener != null) {
            this.mutator.eventListener.handleResult(new ReceiptEvent(4, null));
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        this.mutator.logger.logFailure(this.sessionData, PaymentsFlowStep.DELETE_SHIPPING_ADDRESS, error);
        if (this.mutator.eventListener != null) {
            // putSerializable accepts the error because Throwable implements Serializable.
            Bundle extras = new Bundle();
            extras.putSerializable("extra_failure", error);
            this.mutator.eventListener.handleResult(new ReceiptEvent(6, extras));
        }
    }
}
