package app.livingroom;

/**
 * Whether the VPV sender has registered its ack and connection callbacks with the live feed
 * client; that is done once, on the first send.
 */
public final class LiveFeedRegistrar {
    public final ScopeSnapshot injectionContext;
    public boolean registered;

    public LiveFeedRegistrar(InjectorContext injectorContext) {
        this.injectionContext = new ScopeSnapshot(3, injectorContext);
    }
}
