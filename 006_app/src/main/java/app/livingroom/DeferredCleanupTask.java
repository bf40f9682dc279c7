package app.livingroom;

/** Lets go of the session loaded before once the current one has been shown. */
public final class DeferredCleanupTask implements Runnable {
    public final PageLoadCoordinator coordinator;

    public DeferredCleanupTask(PageLoadCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        ReactionEventSink previous = this.coordinator.previousSession;
        if (previous != null) {
            this.coordinator.sessionManager.removeSession(previous.sessionKey);
            this.coordinator.previousSession = null;
        }
    }
}
