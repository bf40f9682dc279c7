package app.livingroom;

/** The fullscreen settings of the channel feed, read from the injector's gatekeepers. */
public final class FullscreenConfig {
    public final ScopeSnapshot injectionContext;

    public FullscreenConfig(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(1, injector);
    }
}
