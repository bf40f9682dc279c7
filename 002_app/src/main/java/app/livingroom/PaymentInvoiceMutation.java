/*
 * Configures one mutation for GraphQLMutationBase from GSTModelShape1S0000000.class, repeated
 * numeric constants and an "input" argument name.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PaymentInvoiceMutation extends GraphQLMutationBase {
    public PaymentInvoiceMutation() {
        super(GSTModelShape1S0000000.class, 976435591, 976435591L, false, 96, "PaymentInvoiceMutation", "payment_invoice_update_action", "input", 976435591L);
    }
}
