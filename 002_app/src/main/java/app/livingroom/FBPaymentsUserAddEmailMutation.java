/*
 * Stateless mutation declaration whose constructor gives the base class
 * "add_payment_account_email", "data" and fixed ids.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FBPaymentsUserAddEmailMutation extends GraphQLMutationBase {
    public FBPaymentsUserAddEmailMutation() {
        super(GSTModelShape1S0000000.class, 439756532, 439756532L, false, 96, "FBPaymentsUserAddEmailMutationMutation", "add_payment_account_email", "data", 439756532L);
    }
}
