/*
 * Mutation built with the name groups_tab_update_unit_impression and the variable key input;
 * EngageFeedLogger.sendImpression fills the input and submits it.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupsTabDiscoverImpressionMutation
        extends GraphQLMutationBase
{
    public GroupsTabDiscoverImpressionMutation() {
        super(GSTModelShape1S0000000.class, 1436453523, 1436453523L, false, 96, "GroupsTabDiscoverImpressionMutation", "groups_tab_update_unit_impression", "input", 1436453523L);
    }
}
