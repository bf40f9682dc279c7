package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape;

/** The props of a group's keyword alerts settings: the group they belong to. */
public final class KeywordAlertsArgs extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupFeedId;

    public KeywordAlertsArgs() {
        super("GroupEditKeywordAlertsProps");
    }

    public static KeywordAlertsArgsBuilder builder(ComponentContext2 context) {
        return new KeywordAlertsArgsBuilder(context);
    }

    /** The query of the group's keyword alerts settings. */
    @Override
    public FetchPolicyBuilder createQuery() {
        GQSQStringShape query = new GQSQStringShape(440);
        query.putStringArgument(groupFeedId, 51);
        return FetchPolicyBuilder.forQuery(query);
    }
}
