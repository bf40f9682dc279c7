/*
 * Listens for player state changes, acting only for the plugin's own video while a mark is
 * pending. PLAYING posts the plugin's visibility runnable on a shared Handler. PAUSED cancels any
 * running mark animation, restores full alpha and the resting Y, and removes queued posts of that
 * runnable.
 */
package app.livingroom;

import android.animation.AnimatorSet;
import android.os.Handler;
import android.view.View;

public final class ShowMarkStateSubscriber extends VideoPlayerEventSubscriber {
    public final ShowMarkViewPlugin plugin;

    public ShowMarkStateSubscriber(ShowMarkViewPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerStateChangedEvent evt = (PlayerStateChangedEvent) event;

        ShowMarkViewPlugin plugin = this.plugin;
        // Events for other videos, or arriving when no mark is pending, are ignored, and a null
        // videoId never matches.
        if (plugin.videoId != null &&
                plugin.videoId.equals(evt.videoId) &&
                plugin.isMarkPending) {
            PlayerState2 state = evt.playerState;
            if (state == PlayerState2.PLAYING) {
                Handler handler = (Handler) ServiceLocator.getService(1, 33956, plugin.serviceHolder);
                handler.post(plugin.showMarkRunnable);
            } else if (state == PlayerState2.PAUSED) {
                // Stop any running mark animation and put the mark back in place.
                ShowMarkAnimator markState = plugin.markState;
                AnimatorSet animatorSet = markState.animatorSet;
                if (animatorSet != null) {
                    // Listeners are removed before cancelling, so the end listener does not hide
                    // the mark or reposition it.
                    animatorSet.removeAllListeners();
                    markState.animatorSet.cancel();
                }
                View view = markState.view;
                if (view != null) {
                    view.setAlpha(1.0f);
                }
                View restView = markState.view;
                if (restView != null) {
                    restView.setY(markState.restY);
                }
                Handler handler = (Handler) ServiceLocator.getService(1, 33956, plugin.serviceHolder);
                // Drops any queued visibility check so it cannot start an animation while paused.
                handler.removeCallbacks(plugin.showMarkRunnable);
            }
        }
    }
}
