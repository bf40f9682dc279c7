/*
 * Once the finish button animation ends, moves the broadcast to FINISHED with the reason "finish
 * button tapped by user". This happens only when the plugin has a listener and that listener's
 * host has a broadcast host.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FinishButtonAnimationListener extends AnimatorListenerAdapter {
    public final EndingCountdownPlugin endingCountdownPlugin;

    public FinishButtonAnimationListener(EndingCountdownPlugin endingCountdownPlugin) {
        this.endingCountdownPlugin = endingCountdownPlugin;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        EndingCountdownListener endingCountdownListener = this.endingCountdownPlugin.listener;
        // A null listener or a null broadcast host skips the transition, so the broadcast keeps
        // its current state.
        if (endingCountdownListener != null) {
            BroadcastHost broadcastHost = endingCountdownListener.host.broadcastHost;
            if (broadcastHost != null) {
                broadcastHost.getStateManager().setState(AnalyticsEventType.FINISHED, "finish button tapped by user", null, "finished.from_user");
            }
        }
    }
}
