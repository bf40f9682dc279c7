/*
 * Records performance markers for loading a single comment, and compares a cached copy of the
 * comment against the network result. getInstance lazily builds one application-scoped instance.
 * Its ScopeSnapshot supplies a PerformanceLogHelper from slot 0 and a shared CommentLoadState from
 * slot 1, and every helper here looks these up again on each call. Events and annotations go to
 * the helper every time, and also to the CommentLoadState marker when one is open. onCachedComment
 * and onNetworkComment store results in that state; onLoadComplete reads them to add a duration or
 * a changed/unchanged summary, then clears the stored network data.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.quicklog.QuickPerformanceLogger;

import javax.inject.Singleton;

@Singleton
public final class CommentCacheLogger extends FeedbackCacheBase {
    /**
     * Volatile, so the unlocked null check in getInstance sees a fully constructed instance once
     * it has been published.
     */
    private static volatile CommentCacheLogger INSTANCE = null;
    /**
     * Holds the active and keyboardShown flags that logPending reads. KeyboardEventListener sets
     * keyboardShown when the keyboard opens on a threaded permalink.
     */
    public final FeedbackFlags logState = new FeedbackFlags();
    public ScopeSnapshot markers;

    /**
     * Double-checked creation. The outer check skips locking once the instance exists. Inside the
     * lock, ScopeGuard.acquire decides whether to build; when it returns null, nothing is built
     * and INSTANCE is returned unchanged.
     */
    public static final CommentCacheLogger getInstance(InjectorLike injectorLike) {
        if (INSTANCE == null) {
            synchronized (CommentCacheLogger.class) {
                ScopeGuard scopeGuard = ScopeGuard.acquire(INSTANCE, injectorLike);
                if (scopeGuard != null) {
                    try {
                        InjectorLike applicationInjector = injectorLike.getApplicationInjector();
                        // Built from the application injector rather than the caller's injector,
                        // so the single instance is not bound to the caller's scope.
                        INSTANCE = new CommentCacheLogger(applicationInjector);
                    } finally {
                        // Released in finally, so the guard is freed even if construction throws.
                        scopeGuard.release();
                    }
                }
            }
        }
        return INSTANCE;
    }

    private CommentCacheLogger(InjectorLike injectorLike) {
        // The static helpers read slots 0 and 1 from this snapshot on every call rather than
        // caching the services.
        this.markers = new ScopeSnapshot(2, injectorLike);
    }

    /**
     * The cancel source is annotated before the QuickPerformanceLogger marker is ended, so it is
     * recorded on that marker. Clearing the load state afterwards means a later onLoadComplete
     * finds no marker and does nothing.
     */
    public static void cancelFetch(CommentCacheLogger commentCacheLogger, String str) {
        logExtra(commentCacheLogger, "CANCEL_SOURCE", str);
        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, ((PerformanceLogHelper) ServiceLocator.get(0, 25044, commentCacheLogger.markers)).services)).markerEnd(655557, (short) 4);
        CommentLoadState commentLoadState = (CommentLoadState) ServiceLocator.get(1, 25255, commentCacheLogger.markers);
        if (commentLoadState.marker != null) {
            commentLoadState.marker.cancel();
            commentLoadState.marker = null;
            commentLoadState.cachedComment = null;
            commentLoadState.networkComment = null;
            commentLoadState.networkSummary = null;
        }
    }

    /**
     * The point goes to the helper unconditionally, and to the load-state marker only while one is
     * open.
     */
    public static void logEvent(CommentCacheLogger commentCacheLogger, String str) {
        ((PerformanceLogHelper) ServiceLocator.get(0, 25044, commentCacheLogger.markers)).markPoint(str);
        CommentLoadState commentLoadState = (CommentLoadState) ServiceLocator.get(1, 25255, commentCacheLogger.markers);
        if (commentLoadState.marker != null) {
            commentLoadState.marker.point(str);
        }
    }

    public static void logPending(CommentCacheLogger commentCacheLogger, String str) {
        boolean z;
        if (commentCacheLogger.logState.active && commentCacheLogger.logState.keyboardShown) {
            z = true;
        } else {
            z = false;
        }
    }

    /**
     * A null value is logged as the string "null", so both sinks always receive a non-null
     * annotation value.
     */
    public static void logExtra(CommentCacheLogger commentCacheLogger, String str, Object obj) {
        String str2;
        if (obj != null) {
            str2 = obj.toString();
        } else {
            str2 = "null";
        }
        PerformanceLogHelper.addAnnotation((PerformanceLogHelper) ServiceLocator.get(0, 25044, commentCacheLogger.markers), str, str2);
        CommentLoadState commentLoadState = (CommentLoadState) ServiceLocator.get(1, 25255, commentCacheLogger.markers);
        if (commentLoadState.marker != null) {
            commentLoadState.marker.annotate(str, str2);
        }
    }

    /**
     * Null comments are dropped before anything is logged. Only the first cached comment is kept:
     * once one is stored, or the load is completed, later calls leave cachedComment and startTime
     * as they are.
     */
    public final void onCachedComment(GraphQLComment graphQLComment, long j) {
        if (graphQLComment != null) {
            logEvent(this, "FETCH_COMMENT_FROM_CACHE_SUCCESS");
            CommentLoadState commentLoadState = (CommentLoadState) ServiceLocator.get(1, 25255, this.markers);
            if (!commentLoadState.completed && commentLoadState.cachedComment == null) {
                commentLoadState.cachedComment = graphQLComment;
                commentLoadState.startTime = j;
            }
        }
    }

    /**
     * Unlike the cache path, this logs the event even for a null comment. It overwrites any
     * earlier network result while the load is not completed.
     */
    public final void onNetworkComment(GraphQLComment graphQLComment, Summary summary) {
        logEvent(this, "FETCH_COMMENT_FROM_NETWORK_SUCCESS");
        CommentLoadState commentLoadState = (CommentLoadState) ServiceLocator.get(1, 25255, this.markers);
        if (!commentLoadState.completed) {
            commentLoadState.networkComment = graphQLComment;
            commentLoadState.networkSummary = summary;
        }
    }

    /**
     * Does nothing unless a marker is open. For FROM_CACHE it adds the elapsed time since
     * startTime; for example, startTime 1000 and now 1350 records 350 under load_comments.
     */
    public final void onLoadComplete(Integer num) {
        CommentLoadState commentLoadState = (CommentLoadState) ServiceLocator.get(1, 25255, this.markers);
        if (commentLoadState.marker != null) {
            if (num == VisibilityState2.FROM_CACHE) {
                commentLoadState.marker.addDuration("load_comments", Clock6.INSTANCE.now() - commentLoadState.startTime);
            } else if (num == VisibilityState2.FROM_NETWORK) {
                Summary summary = commentLoadState.networkSummary;
                boolean z = false;
                // the network result counts as changed unless it matches the cached comment
                if (commentLoadState.cachedComment != commentLoadState.networkComment) {
                    // If both are the same object, z stays false. Otherwise the result counts as
                    // unchanged only when both comments exist, their fallback ids match, and
                    // neither the feedback nor either count differs. A missing comment on either
                    // side, such as a null cached comment with a network comment present, sets z
                    // to true.
                    GraphQLComment graphQLComment = commentLoadState.cachedComment;
                    GraphQLComment graphQLComment2 = commentLoadState.networkComment;
                    if (graphQLComment != null && graphQLComment2 != null && StringUtil.isEqual(graphQLComment.getFallbackId(), graphQLComment2.getFallbackId())) {
                        GraphQLFeedback feedback = graphQLComment.getFeedback();
                        GraphQLFeedback feedback2 = graphQLComment2.getFeedback();
                        if (FeedbackComparator.hasChanged(feedback, feedback2, null) || StoryFeedbackHelper.getCommentCount(feedback) != StoryFeedbackHelper.getCommentCount(feedback2) || CommentCounter.getCount(graphQLComment) != CommentCounter.getCount(graphQLComment2)) {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                }
                // Only this network branch clears the stored comments and summary; the cache
                // branch leaves them in place.
                commentLoadState.marker.addSummary("load_comments", summary, z);
                commentLoadState.cachedComment = null;
                commentLoadState.networkComment = null;
                commentLoadState.networkSummary = null;
            }
        }
    }
}
