package app.livingroom;

import android.content.Context;

import com.facebook.groups.editsettings.location.component.GroupsEditLocationTaggingDataFetch;

/** The props of a group's location tagging settings: the group and the editing session. */
public final class GroupsEditLocationTaggingArgs extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sessionToken;

    public GroupsEditLocationTaggingArgs() {
        super("GroupsEditLocationTaggingProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupsEditLocationTaggingDataFetch.create(context, this);
    }
}
