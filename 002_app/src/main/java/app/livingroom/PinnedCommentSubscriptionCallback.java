package app.livingroom;

/** Hears the pinned comment of the session's video change, and hands the new one to its controller. */
public final class PinnedCommentSubscriptionCallback implements ResultCallback6 {
    public final PinnedCommentSession session;

    public PinnedCommentSubscriptionCallback(PinnedCommentSession session) {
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
        ((ErrorReporter7) ScopeLookup.getService(4, 16967, this.session.loader)).report(PinnedCommentSession.TAG, "Pinned comment subscription failed.", t);
    }
}
