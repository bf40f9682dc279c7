/*
 * Pairs the music controller with the song to fetch. DownloadCacheRunnable reads the song's id and
 * uri and writes its results back on the controller.
 */
package app.livingroom;

public final class SongDownloadRequest {
    public final FacecastLipsyncMusicControlController downloader;
    public final TrackItem song;

    public SongDownloadRequest(FacecastLipsyncMusicControlController lipsyncMusicController, TrackItem trackItem) {
        this.downloader = lipsyncMusicController;
        this.song = trackItem;
    }
}
