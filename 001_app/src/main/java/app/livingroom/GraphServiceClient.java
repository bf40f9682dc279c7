package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.http.interfaces.RequestPriority;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Sends GraphQL queries and mutations. The app's GraphQL server is not here: every request fails
 * with an IOException, and callers take their failure paths.
 */
public class GraphServiceClient {
    private static volatile GraphServiceClient sInstance;

    /**
     * The answer of a server that is not here: the failure comes as a network's answer does, after
     * the call returns, on the main thread, where the callers' futures hand their results on. A
     * caller that waits for the answer gets the failure at once.
     */
    public static <V> ListenableFuture<V> unreachable(Throwable failure) {
        return new AbstractFuture<V>() {
            {
                new Handler(Looper.getMainLooper()).post(() -> setException(failure));
            }

            @Override
            public V get() throws InterruptedException, ExecutionException {
                setException(failure);
                return super.get();
            }

            @Override
            public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException {
                setException(failure);
                return get();
            }
        };
    }

    public static GraphServiceClient getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (GraphServiceClient.class) {
                if (sInstance == null) {
                    sInstance = new GraphQLQueryExecutor();
                }
            }
        }
        return sInstance;
    }

    public static GraphServiceClient get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GraphServiceClient create(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GraphServiceClient from(InjectorLike injector) {
        return getInstance(injector);
    }

    public static ListenableFuture unwrap(Object future) {
        return (ListenableFuture) future;
    }

    public static ListenableFuture toListenableFuture(Object future) {
        return unwrap(future);
    }

    public static ListenableFuture toFuture(FetchTask task) {
        return task;
    }

    public static ListenableFuture wrap(FetchTask task) {
        return task;
    }

    /** The future of a request's result data: the model its GraphQLResult holds. */
    public static ListenableFuture unwrapResult(ListenableFuture future) {
        return Futures.transform(future, new com.google.common.base.Function<Object, Object>() {
            @Override
            public Object apply(Object result) {
                return result instanceof ReactionDataResult ? ((ReactionDataResult) result).mState : result;
            }
        }, com.google.common.util.concurrent.MoreExecutors.directExecutor());
    }

    /** The task as the future of its result. */
    public static ListenableFuture toResultFuture(FetchTask task) {
        return task;
    }

    /** Sends the stored request at the priority; no GraphQL server is reachable, so it fails. */
    public ListenableFuture execute(GraphQlRequest request, RequestPriority priority) {
        return unreachable(new IOException("No GraphQL server is reachable for " + request.key));
    }

    public FetchTask execute(GraphQLRequest request) {
        return new FetchTask(unreachable(new IOException("No GraphQL server is reachable for " + request.query)), request);
    }

    public FetchTask execute(GraphQLRequest request, Object cachePolicy) {
        return execute(request);
    }

    public FetchTask mutate(GraphQLRequest request) {
        return execute(request);
    }

    /** DEFAULT runs the mutation as mutate(request) does. */
    public FetchTask mutate(GraphQLRequest request, ExecutionPolicy policy) {
        return execute(request);
    }

    public FetchTask submit(GraphQLRequest request) {
        return execute(request);
    }

    public FetchTask query(GraphQLRequest request) {
        return execute(request);
    }

    public FetchTask executeQuery(GraphQLRequest request) {
        return execute(request);
    }

    public FetchTask fetch(GraphQLRequest request) {
        return execute(request);
    }

    public FetchTask startMutation(GraphQLRequest request) {
        return execute(request);
    }

    public FetchTask startQuery(GraphQLRequest request) {
        return execute(request);
    }

    public FetchTask executeMutation(GraphQLRequest request) {
        return execute(request);
    }

    public FetchTask submitMutation(GraphQLRequest request, Object cachePolicy) {
        return mutate(request);
    }

    public FetchTask build(GraphQLRequest request) {
        return execute(request);
    }

    public FetchTask createFetchTask(GraphQLRequest request) {
        return execute(request);
    }

    /** The mutation, started, for a task manager to wait on. */
    public FetchTask prepare(GraphQLRequest request) {
        return mutate(request);
    }

    /** Starts the request as a mutation. */
    public FetchTask createRequest(GraphQLRequest request) {
        return mutate(request);
    }

    /** The started request's result as a future. */
    public static ListenableFuture submit(FetchTask task) {
        return toResultFuture(task);
    }
}
