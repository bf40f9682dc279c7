package app.livingroom;

/** Decides which ad break plugins an inline player gets (binding 33007), from the ad configs in its scope. */
public final class ManagedAdBreakModActioner extends AdBreakModule {
    public final ScopeSnapshot scope;

    public ManagedAdBreakModActioner(InjectorLike injector) {
        this.scope = new ScopeSnapshot(6, injector);
    }
}
