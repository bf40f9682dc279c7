/*
 * Builds the GroupMemberRequestsQuery for one group from its cursor, sort order and filters, and
 * returns it wrapped with a network-first fetch policy.
 */
package app.livingroom;

import java.util.ArrayList;

/** The group's pending member requests, sorted and filtered as the admin chose. */
public final class MemberRequestQueries {
    public static FetchPolicyBuilder create(String groupId, String cursor, String sortOrder, ArrayList filterParams,
            String searchText, String questionFilter, String joinRequestSource, String locationFilter,
            String membershipFilter, String requestTypeFilter) {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "GroupMemberRequestsQuery");
        query.putString("group_id", groupId);
        // The cursor is sent as after, the point the page starts past.
        query.putString("after", cursor);
        query.putString("order_by", sortOrder);
        // filterParams is the only argument sent as a list; every other argument is a string,
        // passed through even when it is null.
        query.putList("filter_params", filterParams);
        query.putString("search_text", searchText);
        query.putString("question_filter", questionFilter);
        query.putString("join_request_source", joinRequestSource);
        query.putString("location_filter", locationFilter);
        query.putString("membership_filter", membershipFilter);
        query.putString("request_type_filter", requestTypeFilter);
        // Uses network-first, unlike the fragment's tools query, which is cache-first with a zero
        // ttl.
        return FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST);
    }
}
