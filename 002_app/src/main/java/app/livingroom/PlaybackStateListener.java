package app.livingroom;

import android.view.View;

/** Follows the player's state for a view that shows it (a seek bar, the live end screen's playback): the view redraws on each change. */
public class PlaybackStateListener extends VideoPlayerEventSubscriber {
    public final View view;

    public PlaybackStateListener(View view) {
        this.view = view;
    }

    @Override
    public void onPlayerStateChanged(PlayerEvent event) {
        this.view.invalidate();
    }
}
