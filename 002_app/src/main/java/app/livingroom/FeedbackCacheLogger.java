package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

import javax.inject.Singleton;

/**
 * Traces a feedback screen's load from cache and network on the marker it holds: the steps of the
 * screen's life are marked on it, and it ends when the load is done or the screen stops.
 */
@Singleton
public final class FeedbackCacheLogger extends BaseFeedbackLogger {
    private static volatile FeedbackCacheLogger instance;
    /** What is still to be annotated on the marker once the load ends. */
    public Object pendingInfo;

    public static FeedbackCacheLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FeedbackCacheLogger.class) {
                if (instance == null) {
                    instance = new FeedbackCacheLogger();
                }
            }
        }
        return instance;
    }

    public static void markEvent(FeedbackCacheLogger logger, String name) {
        if (!logger.disabled && logger.marker != null) {
            logger.marker.markPoint(name);
        }
    }

    /** Annotates the trace with the comment and reaction counts of the loaded feedback. */
    public static void logCounts(FeedbackCacheLogger logger, int commentCount, int reactionCount) {
        if (!logger.disabled && logger.marker != null) {
            logger.marker.annotate("comment_count", String.valueOf(commentCount));
            logger.marker.annotate("reaction_count", String.valueOf(reactionCount));
        }
    }

    /** Ends the trace: a cancelled one is dropped, any other is finished. */
    public static void stop(FeedbackCacheLogger logger, boolean cancelled) {
        PerformanceMarker marker = logger.marker;
        if (marker != null) {
            if (cancelled) {
                marker.cancel();
            } else {
                marker.finish("stopped");
            }
            logger.marker = null;
            logger.pendingInfo = null;
            logger.finished = true;
        }
    }

    public final void onFeedbackLoadedFromCache(GraphQLFeedback feedback) {
        if (!this.disabled && this.marker != null) {
            this.marker.markPoint("ON_CACHE_FEEDBACK_LOADED", String.valueOf(StoryFeedbackHelper.getCommentCount(feedback)));
        }
    }

    /** The network load ended; without a keyboard to wait for, the trace is done. */
    public final void onFeedbackLoadedFromNetwork(boolean fromNetwork) {
        if (!this.disabled && this.marker != null) {
            this.marker.markPoint(fromNetwork ? "ON_NETWORK_FEEDBACK_LOADED" : "ON_NETWORK_FEEDBACK_UNCHANGED");
            if (!this.waitForKeyboard) {
                stop(this, false);
            }
        }
    }
}
