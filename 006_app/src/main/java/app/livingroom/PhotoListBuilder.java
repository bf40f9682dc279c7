package app.livingroom;

/** Opens the photos of a list in the media gallery, through the gallery launcher of its scope. */
public final class PhotoListBuilder {
    public final ScopeSnapshot injector;

    public PhotoListBuilder(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
