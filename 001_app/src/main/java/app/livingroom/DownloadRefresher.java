/*
 * Starts the countdown and notifies a song-queue change, but only when the music controller
 * already holds a downloaded file; otherwise it does nothing.
 */
package app.livingroom;

public final class DownloadRefresher {
    public final LipsyncPlugin host;

    public DownloadRefresher(LipsyncPlugin lipsyncPlugin) {
        this.host = lipsyncPlugin;
    }

    public void refreshIfDownloaded() {
        if (((FacecastLipsyncMusicControlController) ServiceLocator.get(2, 49244, this.host.injectorScope)).file != null) {
            LipsyncPlugin.startCountdown(this.host);
            LipsyncPlugin.onSongQueueChanged(this.host);
        }
    }
}
