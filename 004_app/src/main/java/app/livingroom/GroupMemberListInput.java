package app.livingroom;

/** The props of a group's member list: the group, and whether the list was opened from a notification. */
public final class GroupMemberListInput extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean fromNotification;

    public GroupMemberListInput() {
        super("GroupMemberListProps");
    }
}
