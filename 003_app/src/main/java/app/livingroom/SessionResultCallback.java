/*
 * Logs before forwarding in both outcomes. Success logs payflows_success at the
 * CHECKOUT_INFORMATION step, then lets the listener store the snapshot and notify the loader's
 * callback. Any failure other than a CancellationException is logged at the same step and then
 * forwarded.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/** Logs the checkout session request's outcome and hands it to the session listener. */
public final class SessionResultCallback implements FutureCallback {
    private final ApiClient apiClient;
    private final PaymentsLoggingSessionData loggingSessionData;
    private final SessionCallbackListener listener;
    private final String paymentItemType;

    public SessionResultCallback(ApiClient apiClient, PaymentsLoggingSessionData loggingSessionData, SessionCallbackListener listener, String paymentItemType) {
        this.apiClient = apiClient;
        this.loggingSessionData = loggingSessionData;
        this.listener = listener;
        this.paymentItemType = paymentItemType;
    }

    @Override
    public final void onSuccess(Object result) {
        this.apiClient.loggingHelper.logEvent(this.loggingSessionData, PaymentsFlowStep.CHECKOUT_INFORMATION, "payflows_success");
        // onSessionLoaded snapshots the loader's current checkout data before it calls the load
        // callback.
        this.listener.onSessionLoaded(result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A request cancelled by a newer one reports nothing.
        if (throwable instanceof CancellationException) {
            // A cancelled request is neither logged nor forwarded, so the loader's callback hears
            // nothing about it.
            return;
        }
        this.apiClient.loggingHelper.logFailure(this.loggingSessionData, PaymentsFlowStep.CHECKOUT_INFORMATION, throwable);
        this.listener.onSessionFailed(throwable);
    }
}
