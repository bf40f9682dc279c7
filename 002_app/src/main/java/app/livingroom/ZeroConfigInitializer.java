/*
 * Startup step for the gatekeeper dependency: loads the gatekeeper store, then tells the init
 * listener it is ready.
 */
package app.livingroom;

public final class ZeroConfigInitializer extends BaseInitializer {
    private final GatekeeperStore2 gatekeeperStore;
    private final ActionLinkHandler initListenerProvider;

    public DependencyId getDependencyId() {
        return DependencyId.GATEKEEPERS;
    }

    public void init() {
        GatekeeperStore2 store = this.gatekeeperStore;
        // Loading holds the store's own lock, so it cannot interleave with other code that
        // synchronizes on the same store.
        synchronized (store) {
            GatekeeperStore2.ensureLoaded(store);
        }
        ((GatekeeperInitListener) this.initListenerProvider.get()).onInitialized();
    }

    public ZeroConfigInitializer(GatekeeperStore2 gatekeeperStore2, ActionLinkHandler actionLinkHandler) {
        this.gatekeeperStore = gatekeeperStore2;
        this.initListenerProvider = actionLinkHandler;
    }
}
