package app.livingroom;

/**
 * Shows a fetched cue over the live video.
 */
public interface CueDisplayHandler {
    void show(CueModel cue);
}
