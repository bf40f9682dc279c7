package app.livingroom;

/** The scope the helpers of the rules of the camera's bottom tray (service 8393) are read from. */
public final class ChevronStateBundle {
    public final ScopeSnapshot injector;

    public ChevronStateBundle(InjectorLike injector) {
        this.injector = new ScopeSnapshot(10, injector);
    }
}
