package app.livingroom;

/** Handles the first fetch of a stream's pinned comment; a failure is reported and not retried. */
public final class PinnedStreamFetchCallback extends FailureHandler {
    public final PinnedCommentSubscription subscription;

    public PinnedStreamFetchCallback(PinnedCommentSubscription subscription) {
        this.subscription = subscription;
    }

    public final void handleFailure(Throwable throwable) {
        this.subscription.errorReporter.report(PinnedCommentSubscription.TAG, "Failed to fetch the pinned comment of the stream.", throwable);
    }

    public final void onSuccess(Object result) {
        if (this.subscription.controller != null && result instanceof CommentItem) {
            this.subscription.controller.postPinnedComment((CommentItem) result);
        }
    }
}
