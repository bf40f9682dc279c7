package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Fetches the polls of a video from the GraphQL server and hands them to the presenter that asked;
 * one fetch runs at a time, a new one cancelling the last.
 */
public final class FbbPollFetcher {
    public final InjectorLike injector;
    /** Told of the result; null drops it. */
    public FbbPollPresenter listener;
    public ListenableFuture pendingFuture;

    public FbbPollFetcher(InjectorLike injector) {
        this.injector = injector;
    }

    public final void fetch(String videoId) {
        if (pendingFuture != null) {
            pendingFuture.cancel(false);
        }
        GraphQLQuery2 query = new GraphQLQuery2();
        query.putString("video_id", videoId);
        GraphQLQueryExecutor executor = GraphQLQueryExecutor.getInstance(injector);
        final ListenableFuture future =
                GraphQLQueryExecutor.toResultFuture(executor.submitQuery(new GraphQLRequest(query)));
        pendingFuture = future;
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                if (pendingFuture == future) {
                    pendingFuture = null;
                }
                if (listener != null) {
                    listener.onFetchSucceeded(toPolls(result));
                }
            }

            @Override
            public void onFailure(Throwable th) {
                if (pendingFuture == future) {
                    pendingFuture = null;
                }
                if (listener != null && !future.isCancelled()) {
                    listener.onFetchFailed(th);
                }
            }
        }, MoreExecutors.directExecutor());
    }

    /** The polls of a result: the list it carries, without entries that are not polls; null if none. */
    private static ImmutableList toPolls(Object result) {
        Object value = result instanceof ReactionDataResult ? ((ReactionDataResult) result).mState : result;
        if (!(value instanceof Iterable)) {
            return null;
        }
        ImmutableList.Builder polls = ImmutableList.builder();
        for (Object item : (Iterable) value) {
            if (item instanceof VideoPoll) {
                polls.add(item);
            }
        }
        return polls.build();
    }
}
