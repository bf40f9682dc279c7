package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * The GraphQL client under the name its query-running callers use; the one client the injector
 * hands out is this, so every call goes the way GraphServiceClient sends it.
 */
public class GraphQLQueryExecutor extends GraphQLExecutor {
    // The client the requests go through, under the name the paged queries read it by.
    public final GraphServiceClient mGraphService = this;

    public static GraphQLQueryExecutor getInstance(InjectorLike injector) {
        return (GraphQLQueryExecutor) GraphServiceClient.getInstance(injector);
    }

    /** Sets the variables of a paged query: which list, from where, for which session, and how many rows of what size. */
    public static void configureQuery(GraphQLQueryExecutor executor, GraphQLQuery2 query, String queryId, String afterCursor,
            String sessionId, int imageSize, int first, int pageSize) {
        query.putString("query_id", queryId);
        if (afterCursor != null) {
            query.putString("after_cursor", afterCursor);
        }
        query.putString("session_id", sessionId);
        query.putInt("image_size", imageSize);
        query.putInt("first", first);
        query.putInt("page_size", pageSize);
    }

    public static ListenableFuture toResultFuture(FetchTask task) {
        return wrap(task);
    }

    /** Sends the request: its result goes to onResult, a failure to onError. */
    public void fetch(GraphQLRequest request, FutureCallback onResult, FutureCallback onError) {
        Futures.addCallback(toResultFuture(start(request)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                onResult.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                onError.onFailure(throwable);
            }
        }, MoreExecutors.directExecutor());
    }

    public FetchTask start(GraphQLRequest request) {
        return execute(request);
    }

    public FetchTask submitQuery(GraphQLRequest request) {
        return execute(request);
    }
}
