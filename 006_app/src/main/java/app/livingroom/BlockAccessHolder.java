package app.livingroom;

/** What a blocked-action broadcast is handled with: the injector its controller is found in. */
public final class BlockAccessHolder {
    public final ScopeSnapshot injector;

    public BlockAccessHolder(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }
}
