package app.livingroom;

/** The props of a group's location tagging settings: the group and the editing session. */
public final class GroupsEditLocationTaggingArgs extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sessionToken;

    public GroupsEditLocationTaggingArgs() {
        super("GroupsEditLocationTaggingProps");
    }
}
