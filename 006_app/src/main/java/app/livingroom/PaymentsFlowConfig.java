/*
 * Holds mutable settings for one payments flow: a fixed flow name plus a title, subtitle, footer
 * and extras map that callers fill in after construction.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsFlowName;
import com.google.common.collect.ImmutableMap;

public final class PaymentsFlowConfig {
    /**
     * This is one shared instance, so any writes to its public text fields are seen by every user
     * of the constant.
     */
    public static final PaymentsFlowConfig EVENT_TICKETING = new PaymentsFlowConfig(PaymentsFlowName.EVENT_TICKETING);
    public ImmutableMap extras;
    public String footer;
    public final PaymentsFlowName flowName;
    public String subtitle;
    public String title;

    public PaymentsFlowConfig(PaymentsFlowName paymentsFlowName) {
        this.flowName = paymentsFlowName;
    }
}
