package app.livingroom;

/** The tags put on the composer's photos; injector's slot 0 is the store that keeps them. */
public final class MediaTagProvider {
    public final ScopeSnapshot injector;

    public MediaTagProvider(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
