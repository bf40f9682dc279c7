package app.livingroom;

/**
 * The people-you-may-know unit's experiment (service 9550): whether it is on (it sets a media limit
 * for slow networks), the config its limits are read from, the connection they depend on, and the
 * layout of the unit's list.
 */
public final class PymkExperimentHelper {
    private static final long SLOW_NETWORK_MEDIA_LIMIT = 563916321325614L;

    public final Object experimentConfig;
    public final PymkNetworkInfo networkInfo;
    public final boolean enabled;

    public PymkExperimentHelper(InjectorLike injector) {
        GatekeeperStore config = MobileConfigProvider.get(injector);
        this.experimentConfig = config;
        this.networkInfo = new PymkNetworkInfo(ContextProvider.getContext(injector));
        this.enabled = config.getInt(SLOW_NETWORK_MEDIA_LIMIT, 0) > 0;
    }

    /** The unit's list runs across the screen. */
    public LayoutConfig createLayoutConfig() {
        return new ComponentSpecFactory(0, false, ComponentSpecFactory.SNAP_NONE);
    }
}
