package app.livingroom;

/**
 * Brings the inline ad video back as the watch-and-more session left it: paused or playing, and
 * at its position.
 */
public final class CardCompletionCallback implements TransitionCallback {
    private final PlaybackEligibilityChecker checker;
    private final PersistentState persistentState;
    private final PlayerRegistry playerRegistry;
    private final AdGatekeeper adBreakConfig;

    public CardCompletionCallback(PlaybackEligibilityChecker checker, PersistentState persistentState, PlayerRegistry playerRegistry, AdGatekeeper adBreakConfig) {
        this.checker = checker;
        this.persistentState = persistentState;
        this.playerRegistry = playerRegistry;
        this.adBreakConfig = adBreakConfig;
    }

    @Override
    public final void onTransition(PlayerState state) {
        this.checker.setPaused(state.shouldAutoPlay, state.paused);
        this.persistentState.positionMs = state.positionMs;
        this.persistentState.seekPosition = state.positionMs;
    }
}
