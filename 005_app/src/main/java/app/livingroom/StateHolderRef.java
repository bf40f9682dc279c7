package app.livingroom;

/** Reaches the feed's fetch state (binding 24688) through the scope it was made in. */
public final class StateHolderRef {
    public final ScopeSnapshot injector;

    public StateHolderRef(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
