/*
 * Links the rotate hint to playback state. An active state schedules the delayed show through
 * scheduleHide. Any other state, including a null one, removes the pending runnable, cancels the
 * animation and hides the view. Events are handled only while the plugin is attached, and the
 * feature gate chooses between calling handleState directly and posting HintStateRunnable to the
 * UI thread.
 */
package app.livingroom;

import android.view.View;

public final class HintStateSubscriber extends BaseEventSubscriber {
    public final RotateHintPlugin plugin;

    public static void handleState(HintStateSubscriber hintStateSubscriber, PlayerStateChangedEvent playerStateChangedEvent) {
        PlayerState2 playerState2 = playerStateChangedEvent.state;
        // The return keeps an active state from falling through to the hide steps below.
        if (playerState2 != null && playerState2.isActive()) {
            RotateHintPlugin.scheduleHide(hintStateSubscriber.plugin);
            return;
        }
        // Removing the pending runnable first stops a queued show from bringing the hint back
        // after this hide.
        hintStateSubscriber.plugin.hintView.removeCallbacks(hintStateSubscriber.plugin.hideRunnable);
        RotateHintPlugin.cancelAnimation(hintStateSubscriber.plugin);
        hintStateSubscriber.plugin.hintView.setVisibility(View.INVISIBLE);
    }

    public HintStateSubscriber(RotateHintPlugin rotateHintPlugin, RichVideoPlayerPlugin richVideoPlayerPlugin) {
        // Unlike the end-screen state subscriber, this one passes false to the base.
        super(richVideoPlayerPlugin, false);
        this.plugin = rotateHintPlugin;
    }

    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    public final void onEvent(Event event) {
        PlayerStateChangedEvent playerStateChangedEvent = (PlayerStateChangedEvent) event;
        if (this.plugin.attached) {
            if (!((FeatureGate2) ServiceLocator.getInstance(3, 33008, this.plugin.injector)).isEnabled()) {
                handleState(this, playerStateChangedEvent);
            } else {
                ((MainThreadExecutor2) ServiceLocator.getInstance(4, 17994, this.plugin.injector)).runOnUiThread(new HintStateRunnable(this, playerStateChangedEvent));
            }
        }
    }
}
