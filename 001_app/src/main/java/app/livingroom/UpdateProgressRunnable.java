/*
 * Drives the song progress bar once a second while a lip-sync song plays. run computes progress
 * from the player's elapsed time less the song offset, then shows and sets the bar. It reposts
 * itself after 1000 ms until progress reaches 100, at which point it hides the bar. Start and stop
 * act only while the plugin holds a progress runnable.
 */
package app.livingroom;

import android.os.Handler;

public final class UpdateProgressRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.broadcast.lipsync.FacecastLipsyncPlugin$UpdateProgressRunnable";
    public final LipsyncPlugin host;

    public UpdateProgressRunnable(LipsyncPlugin lipsyncPlugin) {
        this.host = lipsyncPlugin;
    }

    public void stopProgressUpdates() {
        // Removing with a null token clears every pending callback and message on that handler,
        // not only this runnable.
        if (this.host.resetCallback != null) {
            ((Handler) ServiceLocator.get(9, 33956, this.host.injectorScope)).removeCallbacksAndMessages(null);
        }
    }

    /**
     * Posts the plugin's current runnable, not necessarily this one, so the first update lands one
     * second after playback starts or resumes.
     */
    public void startProgressUpdates() {
        UpdateProgressRunnable callback = this.host.resetCallback;
        if (callback != null) {
            ((Handler) ServiceLocator.get(9, 33956, this.host.injectorScope)).postDelayed(callback, 1000);
        }
    }

    @Override
    public void run() {
        // Example: an elapsed value of 30 with an offset of 10 gives (30 - 10) * 100 = 2000; a
        // duration of 80 then gives a progress of 25.
        double elapsedSeconds = (((MusicPlayer) ServiceLocator.get(0, 33692, this.host.injectorScope)).getElapsedSeconds() - ((double) this.host.songOffset)) * 100.0d;
        MusicPlayer playbackController = (MusicPlayer) ServiceLocator.get(0, 33692, this.host.injectorScope);
        int totalDuration;
        // The duration is read while holding the player's lock.
        synchronized (playbackController) {
            totalDuration = playbackController.duration;
        }
        // Percentage of the track played so far.
        double progress = elapsedSeconds / ((double) totalDuration);
        // At 100 or more, the bar is hidden and the run does not repost. Updates stay stopped
        // until startProgressUpdates is called again.
        if (progress >= 100.0d) {
            ((FacecastLipsyncMusicControlController) ServiceLocator.get(2, 49244, this.host.injectorScope)).setProgressVisible(false);
            return;
        }
        ((FacecastLipsyncMusicControlController) ServiceLocator.get(2, 49244, this.host.injectorScope)).setProgressVisible(true);
        ((FacecastLipsyncMusicControlController) ServiceLocator.get(2, 49244, this.host.injectorScope)).progressView.setProgress(progress);
        ((Handler) ServiceLocator.get(9, 33956, this.host.injectorScope)).postDelayed(this, 1000);
    }
}
