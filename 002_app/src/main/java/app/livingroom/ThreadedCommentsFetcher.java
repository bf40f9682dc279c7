package app.livingroom;

import com.facebook.inject.AssistedProvider;
import java.util.Collections;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Fetches the replies of a comment (fetchCount at most) on the executor, and keeps them coming
 * while liveUpdates holds; the listener hears each batch. The comments server is not reached
 * here, so a fetch finds no reply.
 */
public final class ThreadedCommentsFetcher extends BaseEventFetcher {
    public static final String TAG = "ThreadedCommentsFetcher";
    public final AssistedProvider provider;
    /** The services the fetch results are reported through. */
    public final ScopeSnapshot serviceHolder;
    public final ScheduledExecutorService executor;
    public final int fetchCount;
    public final boolean subscribe;
    public String commentId;
    public boolean liveUpdates;
    public Future fetchFuture;

    public ThreadedCommentsFetcher(AssistedProvider provider, ScheduledExecutorService executor, int fetchCount, boolean subscribe, Clock3 clock) {
        super(clock);
        this.provider = provider;
        this.serviceHolder = new ScopeSnapshot(2, provider);
        this.executor = executor;
        this.fetchCount = fetchCount;
        this.subscribe = subscribe;
    }

    public synchronized void setCommentId(String commentId) {
        this.commentId = commentId;
        setTargetId(commentId);
    }

    public synchronized void start() {
        startFetching();
        this.fetchFuture = this.executor.submit(() -> notifySuccess(Collections.emptyList()));
    }
}
