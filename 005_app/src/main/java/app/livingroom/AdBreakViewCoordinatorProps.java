package app.livingroom;

/**
 * Holds the playback session id and player type, plus a cache config resolved from the injector
 * when the object is constructed.
 */
public final class AdBreakViewCoordinatorProps extends PlaybackSession {
    public final PlaybackCacheConfig helper;
    public final String playbackSessionId;
    public final PlayerType playerType;

    public AdBreakViewCoordinatorProps(
            InjectorContext injector,
            String playbackSessionId,
            PlayerType playerType) {

        helper = PlaybackCacheConfig.fromInjector(injector);
        this.playbackSessionId = playbackSessionId;
        this.playerType = playerType;
    }
}
