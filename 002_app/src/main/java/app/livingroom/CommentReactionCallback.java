package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The performance flow of one reaction, from the tap to the mutation: started where the reaction
 * is picked, marked along the way, and ended as a success, a failure or a cancel. logger and
 * operation are the flow itself, under the names its callers use.
 */
public final class CommentReactionCallback {
    private static final short ACTION_SUCCESS = 2;
    private static final short ACTION_FAIL = 3;
    private static final short ACTION_CANCEL = 4;

    public final QuickPerformanceLogger perfLogger;
    public final int markerId;
    public final String source;
    public final CommentReactionCallback logger = this;
    public final CommentReactionCallback operation = this;
    public final CommentReactionCallback marker = this;
    private boolean ended;

    public CommentReactionCallback(QuickPerformanceLogger perfLogger, int markerId, String source) {
        this.perfLogger = perfLogger;
        this.markerId = markerId;
        this.source = source;
    }

    public final void start() {
        this.ended = false;
        this.perfLogger.markerStart(this.markerId, "source", this.source);
    }

    public final void annotate(String key, int value) {
        this.perfLogger.markerAnnotate(this.markerId, key, value);
    }

    public final void addExtra(String key, int value) {
        this.perfLogger.markerAnnotate(this.markerId, key, value);
    }

    public final void annotateBoolean(String key, boolean value) {
        this.perfLogger.markerAnnotate(this.markerId, key, value);
    }

    public final void annotateString(String key, String value) {
        this.perfLogger.markerAnnotate(this.markerId, key, value);
    }

    /** Notes the reaction a tap gave, with the view's reaction before and after it. */
    public final void onReactionChanged(int reactionKey, int previousIdentifier, int newIdentifier) {
        annotate("REACTION_KEY", reactionKey);
        annotate("PREVIOUS_REACTION", previousIdentifier);
        annotate("NEW_REACTION", newIdentifier);
    }

    public final void markPoint(String name) {
        this.perfLogger.markerPoint(this.markerId, name);
    }

    public final void logSelected() {
        markPoint("REACTION_SELECTED");
    }

    /** Ends the flow as a success where the reaction was handed on. */
    public final void logEvent(String where) {
        end(ACTION_SUCCESS, "END_POINT", where);
    }

    public final void reportError(String where) {
        end(ACTION_FAIL, "FAILURE_POINT", where);
    }

    /** Ends the flow as a success where it was started. */
    public final void end() {
        logEvent(this.source);
    }

    public final void cancel() {
        if (!this.ended) {
            this.ended = true;
            this.perfLogger.markerEnd(this.markerId, ACTION_CANCEL);
        }
    }

    private void end(short action, String key, String where) {
        if (!this.ended) {
            this.ended = true;
            this.perfLogger.markerAnnotate(this.markerId, key, where);
            this.perfLogger.markerEnd(this.markerId, action);
        }
    }

    /** Ends the flow as a failure with the reason code, where it failed and the cause if any. */
    public static void fail(CommentReactionCallback callback, String code, String where, Throwable cause) {
        callback.perfLogger.markerAnnotate(callback.markerId, "FAILURE_REASON", code);
        if (cause != null) {
            callback.perfLogger.markerAnnotate(callback.markerId, "FAILURE_CAUSE", cause.toString());
        }
        callback.reportError(where);
    }

    public static void logFailure(CommentReactionCallback callback, String code, String where, Throwable cause) {
        fail(callback, code, where, cause);
    }

    public static void logReaction(CommentReactionCallback callback, String code, String where, Throwable cause) {
        fail(callback, code, where, cause);
    }

    public static void reportError(CommentReactionCallback callback, String code, String where, Throwable cause) {
        fail(callback, code, where, cause);
    }
}
