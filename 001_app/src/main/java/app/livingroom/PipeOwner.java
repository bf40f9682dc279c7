package app.livingroom;

/**
 * What takes the ArCore session's tracking data: the result it reuses every frame and the callback
 * that hears of it.
 */
public final class PipeOwner {
    public final TrackingResult result = new TrackingResult();
    public final ArTrackingCallback callback;

    public PipeOwner(ArTrackingCallback callback) {
        this.callback = callback;
    }
}
