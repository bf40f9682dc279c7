package app.livingroom;

import android.content.Context;

import com.facebook.groups.channels.graphql.GroupChannelsDataFetch;

/** The props of a group's channel list: the group whose channels are fetched. */
public final class GroupChannelsParams extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;

    public GroupChannelsParams() {
        super("GroupChannelsProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupChannelsDataFetch.create(context, this);
    }
}
