package app.livingroom;

/**
 * Whether the feed's inline video players take the app's own plugins (instead of the defaults):
 * read once from the gatekeepers and kept.
 */
public class ExperimentGate4 extends VideoPluginConfig {
    // The gatekeeper index of the inline plugins setting.
    public static final int INLINE_PLUGINS_GATE = 170;

    public final ScopeSnapshot scope;
    public Boolean cachedGate;

    public ExperimentGate4(InjectorLike injector) {
        super(injector);
        this.scope = new ScopeSnapshot(1, injector);
    }

    public synchronized boolean isEnabled() {
        if (cachedGate == null) {
            cachedGate = ((GatekeeperStore2) ServiceLocator.lookup(0, 49377, scope)).getBoolean(INLINE_PLUGINS_GATE, false);
        }
        return cachedGate;
    }
}
