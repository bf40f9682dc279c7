package app.livingroom;

/**
 * The services a composer's transitions use: the scope their helpers are read from, and the
 * context the rules ask what the composer offers.
 */
public final class ComposerServices2 {
    public final ScopeSnapshot injector;
    public final TransitionContext transitionContext;

    public ComposerServices2(InjectorLike injector, TransitionContext transitionContext) {
        this.injector = new ScopeSnapshot(11, injector);
        this.transitionContext = transitionContext;
    }
}
