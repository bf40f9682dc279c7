/*
 * Copies each field of FetchFeedbackParams into a named query variable, wraps the query in a
 * GraphQLRequest, and sets the request's cache policy from the params' freshness.
 */
package app.livingroom;

import com.facebook.api.ufiservices.common.FetchFeedbackParams;

/**
 * Makes the GraphQL request that fetches a feedback and its first comments from a feedback
 * fetch's params.
 */
public final class FeedbackRequestFactory {
    public static final String QUERY_NAME = "FetchFeedbackQuery";

    public final GraphQLRequest createRequest(FetchFeedbackParams params) {
        // The hash of the query name is passed together with the name itself.
        GraphQLQuery2 query = new GraphQLQuery2(FeedbackRequestFactory.class, QUERY_NAME.hashCode(), QUERY_NAME);
        query.put("feedback_id", params.feedbackId);
        query.putInt("max_comments", params.commentCount);
        query.putBoolean("include_header", params.includeHeader);
        query.put("comment_order", params.commentOrder);
        query.put("after", params.afterCursor);
        query.put("before", params.beforeCursor);
        query.put("feedback_source", params.feedbackSource);
        query.put("feed_location", params.feedLocation);
        query.put("entry_point", params.entryPoint);
        query.putBoolean("is_prefetch", params.isPrefetch);
        GraphQLRequest request = GraphQLRequest.create(query);
        // Only PREFER_CACHE_IF_UP_TO_DATE lets the cache answer. Every other freshness, and a null
        // one too since the test uses ==, gives NETWORK_ONLY.
        request.setCachePolicy(params.freshness == FreshnessPolicy.PREFER_CACHE_IF_UP_TO_DATE ? CachePolicy4.CACHE_PREFERRED : CachePolicy4.NETWORK_ONLY);
        return request;
    }
}
