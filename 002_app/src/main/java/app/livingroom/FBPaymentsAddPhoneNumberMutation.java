/*
 * Mutation declaration naming "add_payment_account_phone" and "data", built through the base
 * constructor overload with an extra true flag.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FBPaymentsAddPhoneNumberMutation extends GraphQLMutationBase {
    public FBPaymentsAddPhoneNumberMutation() {
        super(GSTModelShape1S0000000.class, -622928732, 3672038564L, false, true, 96, "FBPaymentsAddPhoneNumberMutation", "add_payment_account_phone", "data", 3672038564L);
    }
}
