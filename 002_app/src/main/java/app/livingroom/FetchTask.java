package app.livingroom;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A running GraphQL fetch: the future of its result, with the request it was started for.
 */
public class FetchTask<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public final GraphQLRequest request;

    public FetchTask(ListenableFuture<V> future, GraphQLRequest request) {
        super(future);
        this.request = request;
    }
}
