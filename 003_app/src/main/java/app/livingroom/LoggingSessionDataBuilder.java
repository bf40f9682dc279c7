/*
 * Holds a payments flow name fixed at construction, plus session, flow, external session ids and
 * source, which callers set on the public fields.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsFlowName;

public final class LoggingSessionDataBuilder {
    public final PaymentsFlowName flowName;
    public String sessionId;
    public String flowId;
    public String externalSessionId;
    public String source;

    public LoggingSessionDataBuilder(PaymentsFlowName paymentsFlowName) {
        this.flowName = paymentsFlowName;
    }
}
