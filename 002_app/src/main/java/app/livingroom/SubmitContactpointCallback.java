/*
 * Guava calls one of the two methods when the mutation's future completes. The constructor
 * captures everything both need, because the future's result itself is never read.
 */
package app.livingroom;

import com.facebook.confirmation.fragment.ConfContactpointFragment;
import com.facebook.growth.model.Contactpoint;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The answer to the native flow's add-contactpoint mutation: on success the contact point is
 * saved and its code screen follows; a failure is logged with the number and shown.
 */
public final class SubmitContactpointCallback implements FutureCallback {
    private final ConfContactpointFragment fragment;
    private final boolean nativeFlow;
    /**
     * Used only as the phone number in the failure log.
     */
    private final String e164;
    private final Contactpoint contactpoint;

    public SubmitContactpointCallback(ConfContactpointFragment fragment, boolean nativeFlow, String e164, Contactpoint contactpoint) {
        this.fragment = fragment;
        this.nativeFlow = nativeFlow;
        this.e164 = e164;
        this.contactpoint = contactpoint;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result object is ignored; the contact point saved is the one captured at
        // construction.
        ConfContactpointFragment.saveContactpoint(this.fragment, this.contactpoint);
    }

    @Override
    public final void onFailure(Throwable t) {
        AnalyticsParams extras = AnalyticsParams.create();
        extras.put("phone number", this.e164);
        extras.put("native_flow", this.nativeFlow);
        // String.valueOf logs a null message as the text "null", while the error shown below falls
        // back to the send-failed string instead.
        extras.put("error", String.valueOf(t.getMessage()));
        this.fragment.registrationLogger.logEvent(VisibilityState2.NATIVE_FLOW, "native flow failed", extras);
        String message = t.getMessage();
        this.fragment.showError(message != null ? message : this.fragment.getString(R.string.conf_code_send_failed));
    }
}
