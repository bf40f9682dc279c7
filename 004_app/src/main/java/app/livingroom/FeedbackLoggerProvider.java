/*
 * Builds CommentReactionCallback flows over the injected QuickPerformanceLogger. The three static
 * makers share one path: create builds and starts a callback for the given marker, and the other
 * two forward to it. The instance methods use the fixed reaction marker; createCallback starts the
 * flow, while createLogger leaves it unstarted.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Makes the performance flow of one reaction (binding 9882). The flows made for a picked reaction
 * start at once; createLogger leaves the start to its caller.
 */
public final class FeedbackLoggerProvider {
    /**
     * The marker id that both instance methods use.
     */
    private static final int REACTION_MARKER = 8519693;

    public final QuickPerformanceLogger perfLogger;

    public FeedbackLoggerProvider(InjectorLike injector) {
        this.perfLogger = QuickPerformanceLoggerModule.getInstance(injector);
    }

    public static CommentReactionCallback create(FeedbackLoggerProvider provider, int markerId, String source) {
        CommentReactionCallback callback = new CommentReactionCallback(provider.perfLogger, markerId, source);
        // Started before it is returned.
        callback.start();
        return callback;
    }

    public static CommentReactionCallback createCallback(FeedbackLoggerProvider provider, int markerId, String source) {
        return create(provider, markerId, source);
    }

    public static CommentReactionCallback start(FeedbackLoggerProvider provider, int markerId, String source) {
        return create(provider, markerId, source);
    }

    public final CommentReactionCallback createCallback(String source) {
        return create(this, REACTION_MARKER, source);
    }

    public final CommentReactionCallback createLogger(String source) {
        return new CommentReactionCallback(this.perfLogger, REACTION_MARKER, source);
    }
}
