/*
 * Fast-forward button handler. It asks the controls view's listener whether fast forward is
 * possible and, if so, requests it as a user action.
 */
package app.livingroom;

import android.view.View;

public final class FastForwardClickListener implements View.OnClickListener {
    public final PlayerControlsView mControlsView;

    public FastForwardClickListener(PlayerControlsView playerControlsView) {
        this.mControlsView = playerControlsView;
    }

    @Override
    public final void onClick(View view) {
        PlayerControlsView plugin = this.mControlsView;
        PlayerCallback callback = plugin.listener;
        // Without a listener the click is ignored. The listener must be a PlaybackController2 or
        // the cast fails.
        if (callback != null) {
            boolean z;
            if (callback != null) {
                z = ((PlaybackController2) callback).canFastForward();
            } else {
                z = false;
            }
            // Checked on each click, so a dimmed but still clickable button has no effect when
            // fast forward is not allowed.
            if (z) {
                ((PlaybackController2) plugin.listener).fastForward(PlayReason.BY_USER);
            }
        }
    }
}
