/*
 * Configures one mutation for GraphQLMutationBase from GSTModelShape1S0000000.class, numeric
 * constants and three strings ending in "input".
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DeletePaymentAccountPhoneMutation extends GraphQLMutationBase {
    public DeletePaymentAccountPhoneMutation() {
        super(GSTModelShape1S0000000.class, 1826639408, 1826639408L, false, 96, "DeletePaymentAccountPhone", "delete_payment_account_phone", "input", 1826639408L);
    }
}
