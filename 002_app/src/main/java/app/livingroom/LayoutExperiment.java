package app.livingroom;

/**
 * The white chrome layout gate (binding 24745): when on, title bars take the white chrome colours,
 * height and divider.
 */
public final class LayoutExperiment {
    private final GatekeeperStore gatekeeperStore;

    public LayoutExperiment(InjectorLike injector) {
        this.gatekeeperStore = MobileConfigProvider.create(injector);
    }

    /** Reads the store on every call, so a changed gate takes effect at the next refresh. */
    public boolean isEnabled() {
        return gatekeeperStore.isEnabled(289442141119673L);
    }
}
