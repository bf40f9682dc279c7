package app.livingroom;

import android.content.Context;

import com.facebook.groups.channels.chatcreationlauncher.GroupsChatCreationDataFetch;

/** The props of the group chat creation launcher: the group the chat is made in. */
public final class GroupsChatCreationProps extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;

    public GroupsChatCreationProps() {
        super("GroupsChatCreationProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupsChatCreationDataFetch.create(context, this);
    }
}
