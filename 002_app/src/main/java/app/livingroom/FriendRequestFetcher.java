package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fetches one received friend request once its row was seen, for the friends center session it
 * was seen in.
 */
public final class FriendRequestFetcher {
    private final GraphServiceClient graphServiceClient;

    public FriendRequestFetcher(InjectorLike injector) {
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
    }

    public ListenableFuture fetch(String sessionId, String requesterName, long requesterId, CachePolicy4 cachePolicy) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("requester_id", String.valueOf(requesterId));
        input.put("requester_name", requesterName);
        input.put("session_id", sessionId);
        GraphQLRequest request = GraphQLRequest.create(input);
        request.cachePolicy = cachePolicy;
        return graphServiceClient.query(request);
    }
}
