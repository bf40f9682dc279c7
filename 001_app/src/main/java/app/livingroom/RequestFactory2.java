package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.query.GraphQLQueryString;

/**
 * Builds the friendship requests feed hosts and video players send: userId's friendship status
 * is to become status, asked from source with ref. They always go to the network and are never
 * answered from the cache; the callback follows the request once it is run.
 */
public final class RequestFactory2 {

    public final FetchRequest createRequest(String userId, String ref, FetchSource source, GraphQLFriendshipStatus status, RequestCallback callback) {
        GraphQLQueryString query = new GraphQLQueryString("friendship_status_request".hashCode());
        query.putString("user_id", userId);
        query.putString("ref", ref);
        query.putString("source", source == null ? null : source.toString());
        query.putString("friendship_status", status == null ? null : status.name());
        return new FetchRequest(query, CachePolicy4.NETWORK_ONLY, 0L);
    }

    /** The same request as createRequest, under the mutation's own query. */
    public final FetchRequest createMutation(String userId, String ref, FetchSource source, GraphQLFriendshipStatus status, FriendRequestCallback2 callback) {
        GraphQLQueryString query = new GraphQLQueryString("friendship_status_mutation".hashCode());
        query.putString("user_id", userId);
        query.putString("ref", ref);
        query.putString("source", source == null ? null : source.toString());
        query.putString("friendship_status", status == null ? null : status.name());
        return new FetchRequest(query, CachePolicy4.NETWORK_ONLY, 0L);
    }
}
