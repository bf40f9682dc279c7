package app.livingroom;

/**
 * The picker's observer outside library mode: a chosen song stops the preview playing and is
 * logged with its track id.
 */
public final class MusicPickerSongObserver implements ComposerStateObserver {
    public final MusicPickerController controller;

    public MusicPickerSongObserver(MusicPickerController controller) {
        this.controller = controller;
    }

    @Override
    public void onSongSelected(TrackItem trackItem) {
        if (this.controller.musicPickerHolder != null) {
            this.controller.musicPickerHolder.pause();
        }
        InspirationLogger2 logger = this.controller.eventBus;
        InspirationEvent event = InspirationLogger2.createSimpleEvent(logger, "music_select_song");
        event.put("music_track_id", trackItem.trackId);
        InspirationLogger2.sendEvent(logger, event);
    }
}
