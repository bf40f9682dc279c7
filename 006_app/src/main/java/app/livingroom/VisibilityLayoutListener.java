/*
 * Starts a session's playback after the next layout of its player, if playback is still active and
 * the player is visible on screen. It removes itself first, so it reacts to one layout change
 * only.
 */
package app.livingroom;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final VideoSession playerHolder;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        playerHolder.player.removeOnLayoutChangeListener(this);
        VideoSession holder = playerHolder;
        // getGlobalVisibleRect also fills the session's bounds as it checks visibility.
        if (VideoSession.isPlaybackInactive(holder) || !holder.player.getGlobalVisibleRect(holder.bounds)) {
            return;
        }
        VideoSession.startPlayback(playerHolder);
    }

    public VisibilityLayoutListener(VideoSession session) {
        this.playerHolder = session;
    }
}
