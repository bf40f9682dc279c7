package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

import javax.inject.Singleton;

/**
 * Traces how long a threaded feedback view takes to show its feedback, from cache and network:
 * it ends when the feedback is shown or the view stops.
 */
@Singleton
public final class FeedbackViewLogger extends BaseFeedbackLogger {
    private static volatile FeedbackViewLogger instance;
    /** What is still to be annotated on the marker once the load ends. */
    public Object pendingInfo;
    /** Whether the keyboard showed while the trace ran. */
    public boolean keyboardShown;

    public static FeedbackViewLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FeedbackViewLogger.class) {
                if (instance == null) {
                    instance = new FeedbackViewLogger();
                }
            }
        }
        return instance;
    }

    public static void markEvent(FeedbackViewLogger logger, String name) {
        if (!logger.disabled && logger.marker != null) {
            logger.marker.markPoint(name);
        }
    }

    /** Ends the trace: a cancelled one is dropped, any other is finished. */
    public static void stop(FeedbackViewLogger logger, boolean cancelled) {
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
