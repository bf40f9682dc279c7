package app.livingroom;

/**
 * Holds the playback session id and where the player was opened from, plus a cache config
 * resolved from the injector when the object is constructed.
 */
public final class AdBreakViewCoordinatorProps extends PlaybackSession {
    public final PlaybackCacheConfig helper;
    public final String playbackSessionId;
    public final PlayerOrigin playerOrigin;

    public AdBreakViewCoordinatorProps(
            InjectorContext injector,
            String playbackSessionId,
            PlayerOrigin playerOrigin) {

        helper = PlaybackCacheConfig.fromInjector(injector);
        this.playbackSessionId = playbackSessionId;
        this.playerOrigin = playerOrigin;
    }
}
