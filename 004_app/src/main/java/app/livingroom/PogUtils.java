package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupsSubTab;

/** Helpers of the groups tab's pogs. */
public final class PogUtils {
    private PogUtils() {
    }

    /** The groups sub tab a pog was shown in, from its tab id (the tab's ordinal). */
    public static GraphQLGroupsSubTab getType(Integer tabId) {
        GraphQLGroupsSubTab[] tabs = GraphQLGroupsSubTab.values();
        if (tabId == null || tabId < 0 || tabId >= tabs.length) {
            return GraphQLGroupsSubTab.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return tabs[tabId];
    }
}
