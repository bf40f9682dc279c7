package app.livingroom;

import android.content.Context;

import com.facebook.groups.targetedtab.data.GroupsTabSettingsTabGroupsListDataFetch;

/** The props of the groups tab settings' group list, which has none of its own. */
public final class SettingsTabGroupsListParams extends DataFetchProps {
    public SettingsTabGroupsListParams() {
        super("GroupsTabSettingsTabGroupsListProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupsTabSettingsTabGroupsListDataFetch.create(context, this);
    }
}
