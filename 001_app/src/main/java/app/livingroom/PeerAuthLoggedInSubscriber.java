package app.livingroom;

// what: Subscriber for AuthLoggedInEvent that registers the peer manager's
//       auth subscriber and reports when the user id is still unknown.
public final class PeerAuthLoggedInSubscriber extends AbstractAdapterItem {
    public final PeerProcessManager peerProcessManager;

    public PeerAuthLoggedInSubscriber(PeerProcessManager peerProcessManager) {
        this.peerProcessManager = peerProcessManager;
    }

    @Override
    public final Class getEventClass() {
        return AuthLoggedInEvent.class;
    }

    /**
     * Registers the manager's auth subscriber on every login event, then reports only when the
     * manager still has no user id; a null id is reported, never thrown.
     */
    @Override
    public final void handle(Event event) {
        ((BaseEventBus) peerProcessManager.eventBus).register(peerProcessManager.authSubscriber);
        if (PeerProcessManager.getUserId(peerProcessManager) == null) {
            peerProcessManager.logger.report("PeerProcessManager$$CLONE", "userId is still null after AuthLoggedInEvent fired");
        }
    }
}
