/*
 * Receives the outcome of an asynchronous song download and stores it on the music controller. A
 * failure clears the controller's file. A success shows DOWNLOADED, stores the file and may start
 * the countdown.
 */
package app.livingroom;

import java.io.File;

public final class DownloadCallback implements UploadCallback {
    public final FacecastLipsyncMusicControlController downloader;

    public DownloadCallback(FacecastLipsyncMusicControlController lipsyncMusicController) {
        this.downloader = lipsyncMusicController;
    }

    public void onUploadFailed() {
        this.downloader.file = null;
    }

    public void onUploadComplete(File file) {
        // The state, file and countdown update only while a view is attached; the finish event is
        // logged either way.
        if (this.downloader.view != null) {
            ((LipsyncMusicStateView) this.downloader.view).setMusicState(MusicState.DOWNLOADED);
            this.downloader.file = file;
            FacecastLipsyncMusicControlController.maybeStartCountdown(this.downloader);
        }
        ((EventLogger) ServiceLocator.get(2, 25966, this.downloader.injectorScope)).logEvent("live.download_finish");
    }
}
