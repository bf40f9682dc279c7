package app.livingroom;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * What the payflows logger keeps for one session: its data, the params added to every event, the
 * optional metadata sent as extra data, and one context id per flow step.
 */
public final class PaymentsSessionState {
    public final PaymentsLoggingSessionData sessionData;
    public final Map<String, Object> params = new HashMap<>();
    public final Map<String, Object> optionalMetadata = new HashMap<>();
    private final Map<PaymentsFlowStep, String> contextIds = new HashMap<>();

    public PaymentsSessionState(PaymentsLoggingSessionData sessionData) {
        this.sessionData = sessionData;
    }

    /** The id of the step within this session; every event of the step carries the same one. */
    public final String getContextId(PaymentsFlowStep step) {
        String contextId = this.contextIds.get(step);
        if (contextId == null) {
            contextId = UUID.randomUUID().toString();
            this.contextIds.put(step, contextId);
        }
        return contextId;
    }

    /** The optional metadata as a JSON object, or null while there is none. */
    public final String getPaymodExtraData() {
        return this.optionalMetadata.isEmpty() ? null : new JSONObject(this.optionalMetadata).toString();
    }
}
