package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.graphql.enums.GraphQLGroupsSubTab;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * The groups tab's stored state: when its feed was last refreshed, the sub tabs the user may see
 * (kept as a comma-separated list of names), the tab badge count and the ids of the cached units.
 */
@Singleton
public final class GroupsTabPrefs {

    private static final String PREFS_NAME = "groups_tab_prefs";
    private static final String KEY_LAST_REFRESH_TIME = "last_refresh_time";
    private static final String KEY_ELIGIBLE_SUB_TABS = "eligible_sub_tabs";
    private static final String KEY_BADGE_COUNT = "badge_count";
    private static final String KEY_UNIT_ID_PREFIX = "unit_id_";

    private static volatile GroupsTabPrefs instance;
    private final SharedPreferences prefs;

    private GroupsTabPrefs(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static GroupsTabPrefs getInstance(InjectorLike injector) {
        GroupsTabPrefs prefs = instance;
        if (prefs == null) {
            synchronized (GroupsTabPrefs.class) {
                if (instance == null) {
                    instance = new GroupsTabPrefs(ContextProvider.getApplicationContext(injector));
                }
                prefs = instance;
            }
        }
        return prefs;
    }

    public final void setLastRefreshTime(long timeMs) {
        prefs.edit().putLong(KEY_LAST_REFRESH_TIME, timeMs).apply();
    }

    /** The stored sub tabs in order; names this client does not know are left out. */
    public final List<GraphQLGroupsSubTab> getEligibleSubTabs() {
        List<GraphQLGroupsSubTab> subTabs = new ArrayList<>();
        String stored = prefs.getString(KEY_ELIGIBLE_SUB_TABS, "");
        for (String name : stored.split(",")) {
            GraphQLGroupsSubTab subTab = GraphQLGroupsSubTab.fromString(name.trim());
            if (subTab != GraphQLGroupsSubTab.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                subTabs.add(subTab);
            }
        }
        return subTabs;
    }

    public final int getBadgeCount() {
        return prefs.getInt(KEY_BADGE_COUNT, 0);
    }

    /** The id of the cached unit at index, null when none is stored there. */
    public final String getUnitIdAt(int index) {
        return prefs.getString(KEY_UNIT_ID_PREFIX + index, null);
    }
}
