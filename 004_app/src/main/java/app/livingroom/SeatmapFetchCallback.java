package app.livingroom;

/**
 * Callback for the seat map fetch; it holds a strong reference to its fragment.
 */
public final class SeatmapFetchCallback extends FailureHandler {

    public final SeatmapFragment seatmapFragment;

    public SeatmapFetchCallback(SeatmapFragment seatmapFragment) {
        this.seatmapFragment = seatmapFragment;
    }
}
