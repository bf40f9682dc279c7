package app.livingroom;

/**
 * The feed ranking loop's view of ad click-through prediction: whether sponsored stories are
 * flagged for it, and the scope its label logging looks the loop manager up in. disabled wins over
 * enabled.
 */
public final class AdPredictionState {
    public final ScopeSnapshot scope;
    public volatile boolean enabled;
    public volatile boolean disabled;

    public AdPredictionState(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }
}
