/*
 * Mutation declaration naming "update_payment_account_phone" and "data"; it uses the
 * GraphQLMutationBase overload that takes an extra true flag.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FBPaymentsUpdatePhoneNumberMutation extends GraphQLMutationBase {
    public FBPaymentsUpdatePhoneNumberMutation() {
        super(GSTModelShape1S0000000.class, -92504307, 4202462989L, false, true, 96, "FBPaymentsUpdatePhoneNumberMutation", "update_payment_account_phone", "data", 4202462989L);
    }
}
