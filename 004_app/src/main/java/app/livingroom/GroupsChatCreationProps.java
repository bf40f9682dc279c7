package app.livingroom;

/** The props of the group chat creation launcher: the group the chat is made in. */
public final class GroupsChatCreationProps extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;

    public GroupsChatCreationProps() {
        super("GroupsChatCreationProps");
    }
}
