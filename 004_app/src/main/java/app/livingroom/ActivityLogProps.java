package app.livingroom;

/** The props of the group admin activity log: the group whose activity it lists. */
public final class ActivityLogProps extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupFeedId;

    public ActivityLogProps() {
        super("GroupAdminActivityLogV2Props");
    }
}
