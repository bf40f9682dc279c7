package app.livingroom;

/**
 * Hears the end of an ad break started from its footer card: the checker the playback was judged
 * with, the registry of the players and the break's state.
 */
public final class AdBreakPlaybackListener implements AdBreakListener {
    public final PlaybackEligibilityChecker eligibilityChecker;
    public final PlayerRegistry playerRegistry;
    public final AdBreakStateMachine2 breakState;
    public boolean ended;

    public AdBreakPlaybackListener(PlaybackEligibilityChecker eligibilityChecker, PlayerRegistry playerRegistry, AdBreakStateMachine2 breakState) {
        this.eligibilityChecker = eligibilityChecker;
        this.playerRegistry = playerRegistry;
        this.breakState = breakState;
    }

    @Override
    public final void onAdBreakEnded() {
        this.ended = true;
    }
}
