/*
 * Toggles playback on a button click: a playing video is paused and any other state starts
 * playback, both tagged BY_USER. With no player attached, the click does nothing.
 */
package app.livingroom;

import android.view.View;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final RichVideoPlayerPlugin plugin;

    public PlayButtonClickListener(RichVideoPlayerPlugin videoPlayButtonPlugin) {
        this.plugin = videoPlayButtonPlugin;
    }

    @Override
    public final void onClick(View view) {
        if (this.plugin.richVideoPlayer != null) {
            RichVideoPlayer richVideoPlayer;
            // The player is asked at click time, so the toggle follows the player's actual state
            // rather than how the button looks.
            if (this.plugin.richVideoPlayer.isPlaying()) {
                richVideoPlayer = this.plugin.richVideoPlayer;
                PlayReason playReason = PlayReason.BY_USER;
                richVideoPlayer.pause(playReason);
                return;
            }
            richVideoPlayer = this.plugin.richVideoPlayer;
            PlayReason playReason2 = PlayReason.BY_USER;
            richVideoPlayer.play(playReason2);
        }
    }
}
