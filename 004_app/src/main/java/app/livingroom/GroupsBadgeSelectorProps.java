package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape;

/** The props of the group badge selector: the group whose badges are picked. */
public final class GroupsBadgeSelectorProps extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupFeedId;

    public GroupsBadgeSelectorProps() {
        super("GroupsBadgeSelectorProps");
    }

    /** The query of the group's badges. */
    @Override
    public FetchPolicyBuilder createQuery() {
        GQSQStringShape query = new GQSQStringShape(433);
        query.putStringArgument(groupFeedId, 51);
        return FetchPolicyBuilder.forQuery(query);
    }
}
