package app.livingroom;

/**
 * Told when a track is picked for the composer. Observers take it under one of the names below:
 * as the selected song, or as an inspiration event.
 */
public interface ComposerStateObserver {
    default void onTrackSelected(TrackItem trackItem) {
        onSongSelected(trackItem);
    }

    default void onSongSelected(TrackItem trackItem) {
        onInspirationEvent(trackItem);
    }

    default void onInspirationEvent(TrackItem trackItem) {
    }
}
