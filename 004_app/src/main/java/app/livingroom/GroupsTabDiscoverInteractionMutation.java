/*
 * Mutation built with the name groups_tab_update_unit_last_interaction_time and the variable key
 * input; EngageFeedLogger.sendInteraction fills the input and submits it.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupsTabDiscoverInteractionMutation
        extends GraphQLMutationBase
{
    public GroupsTabDiscoverInteractionMutation() {
        super(GSTModelShape1S0000000.class, -540534334, 3754432962L, false, 96, "GroupsTabDiscoverInteractionMutation", "groups_tab_update_unit_last_interaction_time", "input", 3754432962L);
    }
}
