package app.livingroom;

/** The props of a group's channel list: the group whose channels are fetched. */
public final class GroupChannelsParams extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;

    public GroupChannelsParams() {
        super("GroupChannelsProps");
    }
}
