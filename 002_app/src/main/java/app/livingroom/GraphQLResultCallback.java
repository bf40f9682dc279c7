package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.tigon.TigonErrorException;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands a feed query's answer to a feed result callback as a GraphQLResult: only the edges not
 * handed out before, then completion, since the service answers a query once; or the failure.
 */
public final class GraphQLResultCallback implements GraphQLService.DataCallbacks {
    private final GraphQLQuery2 query;
    private final FetchFeedMethod method;
    private final FeedResultCallback callback;
    private final AppClock clock;
    private final AtomicInteger nextEdgeIndex = new AtomicInteger();

    public GraphQLResultCallback(GraphQLQuery2 query, FetchFeedMethod method, FeedResultCallback callback, AppClock clock) {
        this.query = query;
        this.method = method;
        this.callback = callback;
        this.clock = clock;
    }

    @Override
    public final void onUpdate(Object result) {
        Object value = this.method.splitFeedListResponse(result, this.nextEdgeIndex, this.query);
        this.callback.onSuccess(new GraphQLResult(value, FetchRequestKind.NETWORK, this.clock.now(), Collections.emptySet()));
        this.callback.onComplete();
    }

    @Override
    public final void onError(TigonErrorException error) {
        this.callback.onFailure(error);
    }
}
