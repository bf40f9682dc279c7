/*
 * Configures one mutation by passing GSTModelShape1S0000000.class, repeated numeric constants and
 * three strings, the last being "input", to GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ConvertPaypalBaTypePaymentPaypalBillingAgreementMutation extends GraphQLMutationBase {
    public ConvertPaypalBaTypePaymentPaypalBillingAgreementMutation() {
        super(GSTModelShape1S0000000.class, 1702940953, 1702940953L, false, 96, "ConvertPaypalBaTypePaymentPaypalBillingAgreementMutation", "convert_paypal_ba_type", "input", 1702940953L);
    }
}
