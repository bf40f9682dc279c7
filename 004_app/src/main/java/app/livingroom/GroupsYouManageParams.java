package app.livingroom;

import android.content.Context;

import com.facebook.groups.targetedtab.data.GroupsTabGroupsYouManageDataFetch;

/** The props of the groups-you-manage list, which has none of its own. */
public final class GroupsYouManageParams extends DataFetchProps {
    public GroupsYouManageParams() {
        super("GroupsTabGroupsYouManageProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupsTabGroupsYouManageDataFetch.create(context, this);
    }
}
