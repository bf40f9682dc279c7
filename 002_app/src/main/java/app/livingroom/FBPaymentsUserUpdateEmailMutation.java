/*
 * Mutation declaration for "update_payment_account_email" with "data", using the base constructor
 * overload with an extra true flag.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FBPaymentsUserUpdateEmailMutation extends GraphQLMutationBase {
    public FBPaymentsUserUpdateEmailMutation() {
        super(GSTModelShape1S0000000.class, 1039412208, 1039412208L, false, true, 96, "FBPaymentsUserUpdateEmailMutation", "update_payment_account_email", "data", 1039412208L);
    }
}
