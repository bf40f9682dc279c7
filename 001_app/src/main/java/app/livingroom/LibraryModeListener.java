package app.livingroom;

/**
 * The picker's observer in library mode: a chosen song brings up the lyrics tray, unless it is
 * already showing.
 */
public final class LibraryModeListener implements ComposerStateObserver {
    public final MusicPickerController controller;
    public final LyricsController lyricsController;

    public LibraryModeListener(MusicPickerController controller, LyricsController lyricsController) {
        this.controller = controller;
        this.lyricsController = lyricsController;
    }

    @Override
    public void onSongSelected(TrackItem trackItem) {
        if (this.controller.isLibraryMode() && !this.lyricsController.isOpen) {
            this.lyricsController.show(true);
        }
    }
}
