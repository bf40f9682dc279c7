package app.livingroom;

/** Loads the depth model 3D photos are made with: its gates, its model loader and the executor it loads on. */
public final class ThreeDPhotoLoader {
    public final ScopeSnapshot injector;

    public ThreeDPhotoLoader(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }
}
