package app.livingroom;

/**
 * Binding 24706: the experiment of the full-screen players, read through its scope: whether they
 * play through the high quality video plugin.
 */
public class ExperimentConfig9 {
    // A placeholder id of the experiment's own, for no file gives its id: off until the store holds it.
    private static final long HIGH_QUALITY_VIDEO_PLUGIN = 24706001L;

    public final ScopeSnapshot scope;

    public ExperimentConfig9(InjectorLike injector) {
        this.scope = new ScopeSnapshot(2, injector);
    }

    public static ExperimentConfig9 getInstance(InjectorLike injector) {
        return new ExperimentConfig9(injector);
    }

    public boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.scope)).getBoolean(HIGH_QUALITY_VIDEO_PLUGIN);
    }
}
