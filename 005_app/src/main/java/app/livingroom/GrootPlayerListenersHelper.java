package app.livingroom;

/**
 * Ties a Groot player to the bus its listeners hear it on, for one video session; the mounted
 * surface binds the player it shows into it.
 */
public final class GrootPlayerListenersHelper {
    public GrootPlayer player;
    public final VideoPlayerEventBus eventBus;
    public final boolean grootEnabled;
    public final VideoFeatureFlags2 featureFlags2;
    public final PlayerSessionKey sessionKey;
    public final VideoFeatureFlags featureFlags;
    public final PlaybackCacheConfig cacheConfig;
    public final ConnectionState2 connectionState;

    public GrootPlayerListenersHelper(GrootPlayer player, VideoPlayerEventBus eventBus, boolean grootEnabled,
            VideoFeatureFlags2 featureFlags2, PlayerSessionKey sessionKey, VideoFeatureFlags featureFlags,
            PlaybackCacheConfig cacheConfig, ConnectionState2 connectionState) {
        this.player = player;
        this.eventBus = eventBus;
        this.grootEnabled = grootEnabled;
        this.featureFlags2 = featureFlags2;
        this.sessionKey = sessionKey;
        this.featureFlags = featureFlags;
        this.cacheConfig = cacheConfig;
        this.connectionState = connectionState;
    }
}
