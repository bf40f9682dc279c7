package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

/**
 * The client-ranked feed's request: when its task starts, the feed's first page is asked for with
 * the builder's fetch params through the app's GraphQL service, cached for the builder's time, and
 * the answer (kept in the snapshot store) or the failure is emitted on the main thread.
 */
public final class FeedRequest extends BaseEmitter {
    public final ComponentContext context;
    public final FeedRequestBuilder builder;
    private ListenableFuture<?> pending;

    public FeedRequest(ComponentContext context, FeedRequestBuilder builder) {
        this.context = context;
        this.builder = builder;
    }

    @Override
    public final void onStart() {
        FeedRequestBuilder builder = this.builder;
        if (builder.logger != null) {
            builder.logger.logEvent("CRF_FEED_REQUEST_START");
        }
        GraphQLRequest request = builder.fetchParams.buildRequest(null, FetchCause.NORMAL, null);
        request.cacheTtlMs = builder.cacheTtl * 1000L;
        request.queryTags.add(builder.queryName);
        ListenableFuture<?> future = GraphServiceClient.getInstance(Injector.get(this.context.getAndroidContext())).execute(request);
        this.pending = future;
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                BadgeSelectorResponse response = new BadgeSelectorResponse(result, FetchRequestKind.FROM_SERVER, null);
                if (FeedRequest.this.builder.snapshotStore != null) {
                    FeedRequest.this.builder.snapshotStore.save(response);
                }
                emit(response);
            }

            @Override
            public void onFailure(Throwable error) {
                if (!(error instanceof CancellationException)) {
                    emit(new BadgeSelectorResponse(null, FetchRequestKind.FROM_SERVER, error));
                }
            }
        }, MainThreadExecutor.getInstance());
    }

    @Override
    public final void onDetach() {
        ListenableFuture<?> future = this.pending;
        if (future != null && !future.isDone()) {
            future.cancel(true);
        }
    }
}
