package app.livingroom;

/** Hands each comment pinned in a living room's video to the session's presenter; a failed subscription is reported. */
public final class LivingRoomPinnedCommentSubscriptionCallback implements ResultCallback6 {
    public final LivingRoomPinnedCommentSession session;

    public LivingRoomPinnedCommentSubscriptionCallback(LivingRoomPinnedCommentSession session) {
        this.session = session;
    }

    @Override
    public final void onResult(Object result) {
        if (this.session.presenter != null && result instanceof CommentItem) {
            this.session.presenter.postPinnedComment((CommentItem) result);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        ((ErrorReporter7) ScopeLookup.getService(4, 16967, this.session.loader)).report(LivingRoomPinnedCommentSession.TAG, "Living room pinned comment subscription failed.", t);
    }
}
