/*
 * Configures one mutation for GraphQLMutationBase from GSTModelShape1S0000000.class, numeric
 * constants and three strings ending in "input".
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LeadGenDeepLinkUserInfoCreateMutation extends GraphQLMutationBase {
    public LeadGenDeepLinkUserInfoCreateMutation() {
        super(GSTModelShape1S0000000.class, 400793873, 3665730175L, false, 96, "LeadGenDeepLinkUserInfoCreateMutation", "lead_gen_deep_link_user_info_create", "input", 3665730175L);
    }
}
