package app.livingroom;

/** How the camera follows the user: the move that breaks tracking and which animations run. */
public final class TrackingModeHandler {
    public final VisibleRegionCalculator visibleRegion;
    /** The move, in pixels, a gesture makes before the camera stops tracking. */
    public float threshold;
    public boolean compassAnimation;
    public boolean accuracyAnimation;

    public TrackingModeHandler(VisibleRegionCalculator visibleRegion) {
        this.visibleRegion = visibleRegion;
    }
}
