/*
 * Mutation declaration whose constructor passes
 * "create_or_update_for_device_upgrade_over_mobile_data_preferences" and "data" with fixed ids to
 * GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class MobileDataOptInMutation extends GraphQLMutationBase {
    public MobileDataOptInMutation() {
        super(GSTModelShape1S0000000.class, -1180314876, 3114652420L, false, 96, "MobileDataOptIn", "create_or_update_for_device_upgrade_over_mobile_data_preferences", "data", 3114652420L);
    }
}
