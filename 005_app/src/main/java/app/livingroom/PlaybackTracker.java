package app.livingroom;

/**
 * Follows a player's playback for the loggers and the heartbeat that are handed it, with the
 * services of the injector it is built from.
 */
public final class PlaybackTracker {
    public final ScopeSnapshot injector;

    public PlaybackTracker(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
