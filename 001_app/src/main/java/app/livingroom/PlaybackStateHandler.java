/*
 * Turns player events into lip-sync UI changes. When a stream ends, it either returns the plugin
 * to song selection or hides the header and overlay and shows an error toast. The play, pause and
 * resume codes start, stop and restart both the lyrics timer and the once-a-second progress
 * updates. Each code also sets the button's music state to match.
 */
package app.livingroom;

import android.os.CountDownTimer;
import android.view.View;

public final class PlaybackStateHandler implements SongStateListener {
    public final LipsyncPlugin plugin;

    public PlaybackStateHandler(LipsyncPlugin lipsyncPlugin) {
        this.plugin = lipsyncPlugin;
    }

    public void onStreamEnded() {
        this.plugin.lipsyncButton.setMusicState(MusicState.NONE);
        // The UI is reset for a new song only while the queue holds fewer than seven songs. At
        // seven or more, the broadcast UI is hidden and an error toast is posted instead.
        if (this.plugin.sheetPresenter.songQueue.size() < 7) {
            this.plugin.showMusicSheet();
            this.plugin.currentSong = null;
            // currentSong is cleared before bindSong receives null, so both agree that no song is
            // selected.
            LipsyncPlugin.bindSong(this.plugin, null);
            ((LipsyncLyricsController) ServiceLocator.get(3, 49245, this.plugin.injectorScope)).setLyricsVisible(false);
            ((LipsyncLyricsController) ServiceLocator.get(3, 49245, this.plugin.injectorScope)).reset();
            if (this.plugin.resetCallback != null) {
                this.plugin.resetCallback.stopProgressUpdates();
            }
            ((FacecastLipsyncMusicControlController) ServiceLocator.get(2, 49244, this.plugin.injectorScope)).setProgressVisible(false);
            this.plugin.lipsyncButton.setVisible(false);
            return;
        }
        ((AnnouncementHeader) this.plugin).setVisibility(View.GONE);
        ((LipsyncOverlayController) ServiceLocator.get(5, 49176, this.plugin.injectorScope)).hide();
        ((MediaSession) ServiceLocator.get(8, 61016, this.plugin.injectorScope)).post(new ShowErrorToastRunnable(this.plugin));
    }

    public void onPlaybackStateChanged(Integer num) {
        // The Integer is unboxed, so a null code throws. Code 0 starts playback, 1 pauses and 2
        // resumes; other codes do nothing.
        switch (num) {
            case 0:
                this.plugin.lipsyncButton.setMusicState(MusicState.PLAY);
                ((LipsyncLyricsController) ServiceLocator.get(3, 49245, this.plugin.injectorScope)).playbackStartMs = ((MusicPlayer) ServiceLocator.get(0, 33692, this.plugin.injectorScope)).getPositionMs();
                ((LipsyncLyricsController) ServiceLocator.get(3, 49245, this.plugin.injectorScope)).startLyricsTimer(this.plugin.songOffset, ((MusicPlayer) ServiceLocator.get(0, 33692, this.plugin.injectorScope)).getPositionMs());
                // The progress runnable is created once and then reused, which is what lets code 2
                // restart it.
                if (this.plugin.resetCallback == null) {
                    this.plugin.resetCallback = new UpdateProgressRunnable(this.plugin);
                }
                this.plugin.resetCallback.startProgressUpdates();
                return;
            case 1:
                this.plugin.lipsyncButton.setMusicState(MusicState.PAUSE);
                LipsyncLyricsController lipsyncLyricsController = (LipsyncLyricsController) ServiceLocator.get(3, 49245, this.plugin.injectorScope);
                CountDownTimer countDownTimer = lipsyncLyricsController.lyricsTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Clearing the timer lets a later startLyricsTimer run. remainingMs keeps the last
                // tick's value for the resume.
                lipsyncLyricsController.lyricsTimer = null;
                if (this.plugin.resetCallback != null) {
                    this.plugin.resetCallback.stopProgressUpdates();
                    return;
                }
                return;
            case 2:
                this.plugin.lipsyncButton.setMusicState(MusicState.PLAY);
                LipsyncLyricsController resumedController = (LipsyncLyricsController) ServiceLocator.get(3, 49245, this.plugin.injectorScope);
                // Resuming reuses the song offset and runs the timer only for the time left at the
                // pause. lineIndex is kept, so no seek takes place.
                resumedController.startLyricsTimer(this.plugin.songOffset, resumedController.remainingMs);
                // Progress updates restart only if code 0 created the runnable earlier.
                if (this.plugin.resetCallback != null) {
                    this.plugin.resetCallback.startProgressUpdates();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
