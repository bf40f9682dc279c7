/*
 * Mutation declaration naming "create_fan_support_pack_order" and "data", using the base
 * constructor overload that takes an extra true flag.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CreateFanSupportPackOrderMutation extends GraphQLMutationBase {
    public CreateFanSupportPackOrderMutation() {
        super(GSTModelShape1S0000000.class, 1799731706, 1799731706L, false, true, 96, "CreateFanSupportPackOrder", "create_fan_support_pack_order", "data", 1799731706L);
    }
}
