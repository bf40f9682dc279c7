/*
 * Builds the top-stories feed query: a fresh GQSQStringShape(454) is filled by the held
 * GroupFeedQueryBuilder from the held FetchFeedParams, then slot 1 is set to "groups_tab".
 */
package app.livingroom;

import com.facebook.api.feed.FetchFeedParams;
import com.facebook.graphql.query.GQSQStringShape;

public final class GroupsFeedQueryProvider implements GraphQlQueryProvider {
    private GroupFeedQueryBuilder fetcher;
    private FetchFeedParams fetchParams;

    public GroupsFeedQueryProvider(GroupFeedQueryBuilder groupFeedQueryBuilder, FetchFeedParams fetchFeedParams) {
        fetcher = groupFeedQueryBuilder;
        fetchParams = fetchFeedParams;
    }

    @Override
    public final GraphQLQuery2 buildQuery() {
        GQSQStringShape query1 = new GQSQStringShape(454);
        fetcher.populateQuery(query1, fetchParams);
        // Runs after populateQuery, so this value takes precedence if that call also wrote slot 1.
        query1.setStringAt("groups_tab", 1);
        return query1;
    }
}
