package app.livingroom;

/**
 * Told how the start mutation of a rewards polling session ended. A failed start can't be
 * recovered, so it stops the polling.
 */
public final class PollStartCallback implements ResultCallback6 {
    public final PollSession session;

    public PollStartCallback(PollSession pollSession) {
        this.session = pollSession;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.session.pendingRequest = null;
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger2.error(PollSession.TAG, "Start: start request failed", th);
        this.session.pendingRequest = null;
        this.session.failureHandler.handleFailure(th, false);
    }
}
