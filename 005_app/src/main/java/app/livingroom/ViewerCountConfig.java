package app.livingroom;

/**
 * The live video config (binding 32870): whether live surfaces show their viewer count extras,
 * such as the inline broadcast end screen, whether the concurrent viewer count variant is on, and
 * the gates its readers cache on it. injector holds its slot 0, the gatekeeper store.
 */
public final class ViewerCountConfig extends SoundFeatureGate {
    // Placeholder ids of this config's own, for no file gives its ids: each stays off until the
    // store holds it.
    private static final long VIEWER_COUNT_FLAG = 285894498457343L;
    private static final long VIEWER_COUNT_VARIANT_FLAG = 285894498522880L;
    private static final long LIVE_DEFAULT_FLAG = 285894498588417L;
    private static final long CREATE_SESSION_EARLY_FLAG = 285894498653954L;

    public final ScopeSnapshot injector;
    /** The previously-live controls gate, cached by its first reader; null until then. */
    public Boolean cachedEnabled;
    /** Whether an unattached player is released on unmount, cached by its first reader. */
    public Boolean releaseUnattached;
    /** Whether live rewind is off, cached by its first reader. */
    public Boolean liveRewindDisabled;
    /** The Groot player gates for live, was-live and live gaming videos, each cached by its first reader. */
    public Boolean grootForLiveNfEnabled;
    public Boolean liveGamingCheckEnabled;
    public Boolean liveGamingGrootEnabled;
    public Boolean wasLiveDefaultEnabled;
    public Boolean wasLiveNfEnabled;
    public Boolean wasLiveNfInlineEnabled;

    public ViewerCountConfig(InjectorLike injector) {
        super(injector);
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).isEnabled(VIEWER_COUNT_FLAG);
    }

    public final boolean isVariantEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).isEnabled(VIEWER_COUNT_VARIANT_FLAG);
    }

    /** Whether live videos take the Groot player on surfaces without a gate of their own. */
    public final boolean isLiveDefaultEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).isEnabled(LIVE_DEFAULT_FLAG);
    }

    /** Whether the playback session is made before the player's controller rather than after it. */
    public final boolean createSessionEarly() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).isEnabled(CREATE_SESSION_EARLY_FLAG);
    }
}
