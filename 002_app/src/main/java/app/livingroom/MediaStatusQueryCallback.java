/*
 * Forwards how a future ended to the processing callback: success calls onProcessed, and failure
 * passes the throwable to onFailed.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Hears the status query of a comment's videos, submitted under requestId, and passes its end on. */
public final class MediaStatusQueryCallback implements FutureCallback {
    public final CommentMutationRunner runner;
    public final String requestId;
    public final MediaProcessingCallback processingCallback;

    public MediaStatusQueryCallback(CommentMutationRunner runner, String requestId, MediaProcessingCallback processingCallback) {
        this.runner = runner;
        this.requestId = requestId;
        this.processingCallback = processingCallback;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result value is never inspected, so any successful completion counts as processed.
        this.processingCallback.onProcessed();
    }

    @Override
    public final void onFailure(Throwable t) {
        // The throwable is passed on unchanged, so the callback sees the original cause.
        this.processingCallback.onFailed(t);
    }
}
