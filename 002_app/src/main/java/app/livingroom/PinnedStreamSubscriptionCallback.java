package app.livingroom;

/** Hears the pinned comment of a stream change, and hands the new one to the subscription's controller. */
public final class PinnedStreamSubscriptionCallback implements ResultCallback6 {
    public final PinnedCommentSubscription subscription;

    public PinnedStreamSubscriptionCallback(PinnedCommentSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void onResult(Object result) {
        if (this.subscription.controller != null && result instanceof CommentItem) {
            this.subscription.controller.postPinnedComment((CommentItem) result);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        this.subscription.errorReporter.report(PinnedCommentSubscription.TAG, "Pinned stream subscription failed.", t);
    }
}
