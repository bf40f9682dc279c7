package app.livingroom;

/** The scope the helpers of the camera's post-capture controllers (service 8394) are read from. */
public final class ControllersBundle {
    public final ScopeSnapshot injector;

    public ControllersBundle(InjectorLike injector) {
        this.injector = new ScopeSnapshot(10, injector);
    }
}
