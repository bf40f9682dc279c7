/*
 * Fetches one page of live comments for the target story. Each startFetching cancels any in-flight
 * query through the base class, then builds a query with the target id, comment count and a
 * translation flag. LiveCommentRequestHelper fills in further variables and options, and the query
 * goes to GraphQLExecutor with a LiveCommentsCallback attached on the executor. Services come from
 * serviceHolder through ServiceLocator. Every failure is recorded with LiveCommentsFetchLogger
 * before the listener hears of it.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class LiveCommentsFetcher2 extends BaseEventFetcher {
    public static final String TAG = LiveCommentsFetcher2.class.getName();
    /**
     * When true, the translation flag is sent as false; CommentFetchController sets it before
     * starting.
     */
    public boolean initialFetch;
    /**
     * Page size; CommentFetchController passes 25 or 5.
     */
    private final int commentCount;
    private final ExecutorService executor;
    public volatile ListenableFuture pendingFuture;
    public ScopedProvider serviceHolder;

    public LiveCommentsFetcher2(InjectorContext injectorContext, ExecutorService executorService, int count, Clock3 clock) {
        super(clock);
        this.serviceHolder = new ScopedProvider(5, injectorContext);
        this.executor = executorService;
        this.commentCount = count;
    }

    @Override
    public final synchronized void startFetching() {
        // Runs before the target check, so even a call with an empty target cancels a running
        // fetch.
        super.startFetching();
        if (TextUtils.isEmpty(this.targetId)) {
            ((ErrorReporter) ServiceLocator.get(1, 16967, this.serviceHolder)).logError(StringFormatter.format(TAG, "_startFetching"), "Tried to fetch without a story id.");
        } else {
            GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(244);
            query.A0H(this.targetId, 112);
            query.A0E(this.commentCount, 10);
            // Translation is enabled and initialFetch is false gives true; initialFetch true
            // always gives false.
            query.A0J(((FeatureGate5) ServiceLocator.get(0, 8457, this.serviceHolder)).isLiveCommentTranslationEnabled() && !this.initialFetch, 66);
            ((LiveCommentRequestHelper) ServiceLocator.get(4, 24910, this.serviceHolder)).prepareVariables(query, MediaItemType.KIND_A);
            ((LiveCommentRequestHelper) ServiceLocator.get(4, 24910, this.serviceHolder)).prepareOptions(query, MediaItemType.KIND_A);
            this.pendingFuture = ((GraphQLExecutor) ServiceLocator.get(2, 27315, this.serviceHolder)).execute(GraphQLRequest.build(query));
            // The new future replaces pendingFuture before the callback is attached, so the
            // callback's stale check sees this future.
            FutureCallbacks.addCallback(this.pendingFuture, new LiveCommentsCallback(this), this.executor);
        }
    }

    @Override
    public final void notifyFailure(Throwable th) {
        // Covers every failure path, including the parse failures reported by LiveCommentsCallback
        // with a null throwable.
        LiveCommentsFetchLogger.write((LiveCommentsFetchLogger) ServiceLocator.get(3, 24925, this.serviceHolder), (short) 3);
        super.notifyFailure(th);
    }
}
