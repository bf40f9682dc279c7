package app.livingroom;

/**
 * A chunk event listener that also wants to know which track of a selection is being loaded.
 */
public interface TrackEventSink {
    void setTrackIndex(int trackIndex);
}
