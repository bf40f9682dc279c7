package app.livingroom;

/**
 * Runs after a session's thread token changed: the session refreshes its messages (fetch type 8),
 * which brings what was sent while it had no subscription.
 */
public final class SessionUpdateRunnable implements Runnable {
    private final FreddieSessionManager sessionManager;
    private final long instanceId;
    private final Long threadId;

    public SessionUpdateRunnable(FreddieSessionManager sessionManager, long instanceId, Long threadId) {
        this.sessionManager = sessionManager;
        this.instanceId = instanceId;
        this.threadId = threadId;
    }

    @Override
    public final void run() {
        ThreadSessionState state = (ThreadSessionState) this.sessionManager.pendingRequests.get(this.instanceId);
        MessengerPrefetchApi transport = this.sessionManager.transportListener;
        if (state != null && transport != null) {
            transport.prefetchMessages(state.params, 8);
        }
    }
}
