package app.livingroom;

/**
 * Pairs the controller with the song. DownloadCacheRunnable reads both fields.
 */
public final class SongDownloadRequest {
    public final LipsyncMusicController downloader;
    public final TrackItem song;

    public SongDownloadRequest(LipsyncMusicController lipsyncMusicController, TrackItem trackItem) {
        this.downloader = lipsyncMusicController;
        this.song = trackItem;
    }
}
