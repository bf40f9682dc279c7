/*
 * Configures one mutation by passing GSTModelShape1S0000000.class, numeric constants and three
 * strings, the last being "input", to GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CancelPaypalBaPaymentPaypalBillingAgreementMutation extends GraphQLMutationBase {
    public CancelPaypalBaPaymentPaypalBillingAgreementMutation() {
        super(GSTModelShape1S0000000.class, 533052941, 533052941L, false, 96, "CancelPaypalBaPaymentPaypalBillingAgreementMutation", "cancel_paypal_ba", "input", 533052941L);
    }
}
