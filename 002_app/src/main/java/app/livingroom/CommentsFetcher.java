package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.GraphQLTopLevelCommentsOrdering;
import com.facebook.graphql.model.GraphQLComment;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Fetches comments from the GraphQL client: one comment of a feedback by id, or the comments of a
 * live video from an offset. Fetches run on the fetcher's queue.
 */
public class CommentsFetcher {
    public final InjectorLike injector;
    public final Queue queue = new Queue();
    /** The live video whose comments fetchFrom reads, and the offset it read last. */
    public String videoId;
    public int offset;
    public ListenableFuture pendingFetch;

    public CommentsFetcher(InjectorLike injector) {
        this.injector = injector;
    }

    public static CommentsFetcher getInstance(InjectorLike injector) {
        return new CommentsFetcher(injector);
    }

    /**
     * Fetches one comment of a feedback. Runs on the queue's thread and waits for the client's
     * result; a failed fetch throws UncheckedExecutionException.
     */
    public GraphQLComment fetchComments(String storyId, String cursor, String feedbackId, GraphQLTopLevelCommentsOrdering ordering, ViewerContext viewerContext, boolean includeReplies, boolean refreshFromServer, boolean prefetch) {
        GraphQLQuery2 query = new GraphQLQuery2(GraphQLComment.class, "FetchSingleComment", "fetch_single_comment");
        query.putStringArgument("story_id", storyId);
        query.putStringArgument("comment_id", cursor);
        query.putStringArgument("feedback_id", feedbackId);
        query.putStringArgument("ordering", ordering == null ? null : ordering.name());
        query.setRefreshNetwork(refreshFromServer);
        GraphQLQueryExecutor client = GraphQLQueryExecutor.getInstance(this.injector);
        return (GraphQLComment) Futures.getUnchecked(GraphServiceClient.wrap(client.start(GraphQLRequest.forQuery(query))));
    }

    /** Starts fetching the live video's comments from the offset; an earlier fetch is dropped. */
    public static void fetchFrom(CommentsFetcher fetcher, int offset) {
        fetcher.offset = offset;
        GraphQLQuery2 query = new GraphQLQuery2(GraphQLComment.class, "LiveVideoComments", "live_video_comments");
        query.putStringArgument("video_id", fetcher.videoId);
        query.putStringArgument("offset", String.valueOf(offset));
        if (fetcher.pendingFetch != null) {
            fetcher.pendingFetch.cancel(false);
        }
        fetcher.pendingFetch = GraphServiceClient.wrap(GraphQLQueryExecutor.getInstance(fetcher.injector).start(GraphQLRequest.forQuery(query)));
    }

    /** Runs one fetch per key at a time: a newer fetch under a key cancels the older one. */
    public static final class Queue {
        private final ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
        private final Map<String, ListenableFuture> pending = new ConcurrentHashMap<>();

        public void submit(String key, Callable operation, FutureCallback callback) {
            ListenableFuture previous = this.pending.remove(key);
            if (previous != null) {
                previous.cancel(false);
            }
            ListenableFuture future = this.executor.submit(operation);
            this.pending.put(key, future);
            Futures.addCallback(future, callback, MoreExecutors.directExecutor());
        }
    }
}
