package app.livingroom;

/**
 * The video player's feature gates. It keeps the injector its gatekeeper and config stores are
 * looked up in, under the names callers use; the switches it answers itself all start off (no
 * feature, no lasso actions, nothing suppressed), with the player available.
 */
public class FeatureGate2 {
    private static volatile FeatureGate2 instance;

    public final ScopeSnapshot injector;
    public final ScopeSnapshot scope;
    public final ScopeSnapshot store;
    public final ScopeSnapshot userContext;
    public boolean enabled;
    public boolean featureOn;
    public boolean available = true;
    public boolean suppressed;
    public boolean playbackStateTrackingEnabled;
    public boolean legacyFeed;
    public int count;

    public FeatureGate2(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
        this.scope = this.injector;
        this.store = this.injector;
        this.userContext = this.injector;
    }

    public static FeatureGate2 getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FeatureGate2.class) {
                if (instance == null) {
                    instance = new FeatureGate2(injector);
                }
            }
        }
        return instance;
    }

    public static FeatureGate2 create(InjectorLike injector) {
        return getInstance(injector);
    }

    public static FeatureGate2 get(InjectorLike injector) {
        return getInstance(injector);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Whether the feature is on for players of the given origin; it is on for all or none. */
    public boolean isEnabledFor(PlayerOrigin origin) {
        return enabled;
    }

    /** The feed video switches: whether params and pauses follow the origin, the 360 touch handler, and the event source binding. Off until set. */
    public boolean touchHandlerEnabled;
    public boolean eventSourceEnabled;

    public boolean isPlayerOriginEnabled(PlayerOrigin origin) {
        return isEnabledFor(origin);
    }

    /** Whether players of the given type at that origin are handled by the feature; the type matters as the origin does. */
    public boolean isPlayerTypeEnabled(PlayerOrigin origin, String playerType) {
        return playerType != null && isEnabledFor(origin);
    }

    public boolean isTouchHandlerEnabled() {
        return touchHandlerEnabled;
    }

    public boolean isEventSourceEnabled() {
        return eventSourceEnabled;
    }

    public boolean isFeatureOn() {
        return featureOn;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isSuppressed() {
        return suppressed;
    }

    public boolean isPlaybackStateTrackingEnabled() {
        return playbackStateTrackingEnabled;
    }

    public boolean isLegacyFeed() {
        return legacyFeed;
    }

    /** How many lasso actions a video's attachment offers. */
    public int getCount() {
        return count;
    }

    /** Whether a player of the origin and type is given its surface while it binds, before it plays; off like the other switches. */
    public boolean isEnabled(PlayerOrigin playerOrigin, String playerType) {
        return this.enabled;
    }
}
