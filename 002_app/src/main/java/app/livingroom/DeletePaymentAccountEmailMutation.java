/*
 * Configures one mutation for GraphQLMutationBase from GSTModelShape1S0000000.class, numeric
 * constants and three strings ending in "input".
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DeletePaymentAccountEmailMutation extends GraphQLMutationBase {
    public DeletePaymentAccountEmailMutation() {
        super(GSTModelShape1S0000000.class, -155558730, 4139408566L, false, 96, "DeletePaymentAccountEmail", "delete_payment_account_email", "input", 4139408566L);
    }
}
