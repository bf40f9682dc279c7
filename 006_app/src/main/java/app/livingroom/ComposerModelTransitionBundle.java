package app.livingroom;

/** The scope the helpers of the pre-commit rules of the camera's effects (service 8374) are read from. */
public final class ComposerModelTransitionBundle {
    public final ScopeSnapshot injector;

    public ComposerModelTransitionBundle(InjectorLike injector) {
        this.injector = new ScopeSnapshot(10, injector);
    }
}
