package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupsSubTab;

import java.util.List;

/**
 * The groups tab's stored state (binding 8820) as its callers see it: when its feed was last
 * refreshed, the sub tabs the user may see, the tab badge count and the ids of the cached units.
 * LastUpdateTracker keeps them.
 */
public abstract class GroupsTabPrefs {
    private static final int GROUPS_TAB_PREFS = 8820;

    public static GroupsTabPrefs getInstance(InjectorLike injector) {
        return (GroupsTabPrefs) ServiceLocator.getInstance(GROUPS_TAB_PREFS, injector);
    }

    public abstract void setLastRefreshTime(long timeMs);

    public abstract List<GraphQLGroupsSubTab> getEligibleSubTabs();

    public abstract int getBadgeCount();

    public abstract String getUnitIdAt(int index);
}
