package app.livingroom;

/** The props of the group badge selector: the group whose badges are picked. */
public final class GroupsBadgeSelectorProps extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupFeedId;

    public GroupsBadgeSelectorProps() {
        super("GroupsBadgeSelectorProps");
    }
}
