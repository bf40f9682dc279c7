package app.livingroom;

/**
 * Posted to a player's plugins when its ad break moves from one state to another: the state it
 * left (with the one before that), the state it entered, the placement of the break, and the
 * break's fetch counters at the time.
 */
public final class AdFetchSnapshot implements PlayerEvent {
    /** The break's fetch counters when the state changed. */
    public static final class FetchState {
        public final int adCount;
        public final long lastFetchTimeMs;
        public final boolean shouldAnimate;

        public FetchState(int adCount, long lastFetchTimeMs, boolean shouldAnimate) {
            this.adCount = adCount;
            this.lastFetchTimeMs = lastFetchTimeMs;
            this.shouldAnimate = shouldAnimate;
        }
    }

    public final AdBreakState previousState;
    public final AdBreakState currentState;
    public final AdBreakState nextState;
    // The state left and the state entered, under the names most subscribers read them by.
    public final AdBreakState errorCallback;
    public final AdBreakState fetchCallback;
    public final AdPlacementInfo placementInfo;
    public final FetchState fetchState;

    public AdFetchSnapshot(AdBreakState previousState, AdBreakState currentState, AdBreakState nextState,
            AdPlacementInfo placementInfo, FetchState fetchState) {
        this.previousState = previousState;
        this.currentState = currentState;
        this.nextState = nextState;
        this.errorCallback = currentState;
        this.fetchCallback = nextState;
        this.placementInfo = placementInfo;
        this.fetchState = fetchState;
    }
}
