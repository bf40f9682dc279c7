package app.livingroom;

/** The comment composer's settings holder: it reads the gatekeepers and settings through its injector. */
public class AnimationOwner {
    // One slot: the gatekeeper store.
    public final ScopeSnapshot injector;

    public AnimationOwner(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
