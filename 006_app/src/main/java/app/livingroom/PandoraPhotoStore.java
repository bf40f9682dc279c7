package app.livingroom;

/**
 * The services a photo set's grid reads from; slot 1 is the PhotoFetcher.
 */
public final class PandoraPhotoStore {
    public final ScopeSnapshot cache;

    public PandoraPhotoStore(InjectorContext injectorContext) {
        this.cache = new ScopeSnapshot(2, injectorContext);
    }
}
