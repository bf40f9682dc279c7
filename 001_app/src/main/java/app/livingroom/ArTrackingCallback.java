package app.livingroom;

/**
 * Gets each frame's tracking result from the ArCore session.
 */
public interface ArTrackingCallback {
    void onResult(TrackingResult result);
}
