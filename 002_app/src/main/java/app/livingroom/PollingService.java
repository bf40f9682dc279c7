package app.livingroom;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** Sends the instream rewards polling requests and tells the callback how each one ended. */
public final class PollingService {
    private final GraphServiceClient graphClient;

    public static final PollingService create(InjectorLike injector) {
        return new PollingService(GraphServiceClient.getInstance(injector));
    }

    public PollingService(GraphServiceClient graphClient) {
        this.graphClient = graphClient;
    }

    /** The returned future can be cancelled while the request is in flight. */
    public final ListenableFuture execute(GraphQLRequest request, ResultCallback6 callback) {
        ListenableFuture future = GraphServiceClient.wrap(this.graphClient.mutate(request));
        Futures.addCallback(future, callback, MoreExecutors.directExecutor());
        return future;
    }
}
