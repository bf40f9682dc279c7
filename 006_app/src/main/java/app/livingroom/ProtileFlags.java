package app.livingroom;

/**
 * The settings of the profile tiles (protiles) of the timeline header.
 */
public class ProtileFlags extends ExperimentProvider {
    // A placeholder id of its own, for no file gives it: off until the store holds it.
    private static final long PIVOT_LINK = 285692635321909L;

    public final GatekeeperStore config;

    public ProtileFlags(InjectorLike injector) {
        super(injector);
        this.config = (GatekeeperStore) ServiceLocator.getService(0, 41425, injector);
    }

    /** The header links to its protile sections. */
    public final boolean isEnabled() {
        return this.config.getBoolean(PIVOT_LINK);
    }
}
