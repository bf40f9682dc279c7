package app.livingroom;

/**
 * Told when a song is picked for the composer. Some observers take it as an inspiration event.
 */
public interface ComposerStateObserver {
    default void onSongSelected(TrackItem trackItem) {
        onInspirationEvent(trackItem);
    }

    default void onInspirationEvent(TrackItem trackItem) {
    }
}
