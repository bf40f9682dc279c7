/*
 * Holds the six collaborators handed to its constructor in public final fields, which other code
 * reads; it has no behavior of its own.
 */
package app.livingroom;

public class PlaybackController5 {
    public final InjectorLike injector;
    public final PersistentState persistentState;
    public final PlaybackEligibilityChecker eligibilityChecker;
    public final PlaybackListener playbackListener;
    public final PlaybackStateListener stateListener;
    public final FeedUnitOrigin unitOrigin;

    /**
     * Each argument is stored exactly as given, with no null checks, so a null passed in stays
     * null in its field for good.
     */
    public PlaybackController5(InjectorLike injector, PersistentState persistentState, PlaybackEligibilityChecker eligibilityChecker, PlaybackListener playbackListener, PlaybackStateListener stateListener, FeedUnitOrigin unitOrigin) {
        this.injector = injector;
        this.persistentState = persistentState;
        this.eligibilityChecker = eligibilityChecker;
        this.playbackListener = playbackListener;
        this.stateListener = stateListener;
        this.unitOrigin = unitOrigin;
    }
}
