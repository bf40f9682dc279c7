/*
 * Click handler for the play toggle and thumbnail container. A playing track is paused, with
 * pendingPlay set, pause-state icons shown and the ticks stopped. Any other state goes to
 * togglePlaybackState.
 */
package app.livingroom;

import android.view.View;

public final class PlayToggleClickListener implements View.OnClickListener {
    public final MusicEditingBottomTrayController controller;

    public PlayToggleClickListener(MusicEditingBottomTrayController musicEclipseController) {
        controller = musicEclipseController;
    }

    @Override
    public final void onClick(View v) {
        if (MusicEditingBottomTrayController.getMusicPlayer(controller).isPlaying()) {
            MusicEditingBottomTrayController musicEclipseController = controller;
            musicEclipseController.pendingPlay = true;

            MusicEditingBottomTrayController.updatePlayIcons(musicEclipseController, true);

            MusicEditingBottomTrayController.getMusicPlayer(musicEclipseController).pause();

            PlaybackProgressController pc = musicEclipseController.progressController;
            // Unlike resumeAndPlay, no reset is requested, so the fill keeps its current width
            // while paused.
            pc.handler.removeCallbacks(pc.updateRunnable);

            musicEclipseController.trayListener.onPlaybackChanged();
        } else {
            MusicEditingBottomTrayController.togglePlaybackState(controller);
        }
    }
}
