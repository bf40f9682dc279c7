package app.livingroom;

/**
 * Whether queries send the screen's scale for the server to size images by (binding 9613); a
 * placeholder config id of its own, for no file gives its id.
 */
public final class ScaleParamGate extends ChannelFeedConfig {
    private final GatekeeperStore gatekeepers;

    public ScaleParamGate(InjectorContext injectorContext) {
        this.gatekeepers = (GatekeeperStore) ServiceLocator.get(41425, injectorContext);
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public final boolean isEnabled() {
        return this.gatekeepers.getBoolean(288273910000105L);
    }
}
