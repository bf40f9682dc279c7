/*
 * Completes a tray song download. Both outcomes first call the downloader's removeDownload for the
 * track id. A successful download then stores the file path on the track. A preview plays the file
 * through the controller's player. A selection marks the controller state and passes the track on.
 */
package app.livingroom;

import java.io.File;

/**
 * Takes the file of a song the tray downloaded. A preview download plays the song; a selection
 * download picks it, telling the tray listener and the observer.
 */
public final class SongDownloadCallback implements UploadCallback {
    public final SearchController controller;
    public final TrackItem track;
    public final boolean preview;
    public final PickerParams pickerParams;
    public final MusicPickerConfig config;
    public final TrayListener trayListener;
    public final String query;
    public final PlaybackListener2 playbackListener;
    public final ComposerStateObserver observer;
    public final MusicLibraryDownloader downloader;

    public SongDownloadCallback(SearchController controller, TrackItem track, boolean preview, PickerParams pickerParams, MusicPickerConfig config, TrayListener trayListener, String query, PlaybackListener2 playbackListener, ComposerStateObserver observer, MusicLibraryDownloader downloader) {
        this.controller = controller;
        this.track = track;
        this.preview = preview;
        this.pickerParams = pickerParams;
        this.config = config;
        this.trayListener = trayListener;
        this.query = query;
        this.playbackListener = playbackListener;
        this.observer = observer;
        this.downloader = downloader;
    }

    @Override
    public void onUploadComplete(File file) {
        MusicLibraryDownloader.removeDownload(this.downloader, this.track.trackId);
        // The path is set before the two branches split, so the observer of a selection receives
        // the track with its file.
        this.track.file = file.getPath();
        if (this.preview) {
            // A later tap on another track replaces the preview; only the track still picked plays.
            TrackItem current = this.controller.getCurrentTrack();
            // A null current track means nothing is picked any more, so the finished preview is
            // dropped without playing.
            if (current == null || !this.track.trackId.equals(current.trackId)) {
                return;
            }
            // The play callback is created once and kept on the controller, so later previews
            // reuse it.
            if (this.controller.playCallback == null) {
                this.controller.playCallback = new PlayCallback(this.controller);
            }
            SearchController.getPlayer(this.controller).loadWithListener(new MediaSource(file), SearchController.buildUploadRequest(this.track, this.config), this.controller.playCallback);
            // onEventB fires only after the player has been given the source, never for a dropped
            // preview.
            this.playbackListener.onEventB();
            return;
        }
        // On failure this same call is made with a null track in place of this one.
        SearchController.updateTrackState(this.controller, this.track, VisibilityState2.VISIBLE, VisibilityState2.VISIBLE);
        // Each listener is optional and is told only when non-null.
        if (this.trayListener != null) {
            this.trayListener.onTrackSelected(this.track.trackId, this.query, SearchController.buildSearchTagInfo(this.pickerParams));
        }
        if (this.observer != null) {
            this.observer.onTrackSelected(this.track);
        }
    }

    @Override
    public void onUploadFailed() {
        MusicLibraryDownloader.removeDownload(this.downloader, this.track.trackId);
        SearchController.updateTrackState(this.controller, null, VisibilityState2.VISIBLE, VisibilityState2.VISIBLE);
    }
}
