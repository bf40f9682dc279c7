package app.livingroom;

/** Opens the composer of a status update from a profile's action bar (service 8390). */
public final class StatusComposerLauncher {
    public final ScopeSnapshot injector;

    public StatusComposerLauncher(InjectorLike injector) {
        this.injector = new ScopeSnapshot(8, injector);
    }
}
