/*
 * Rewind button handler. It asks the controls view's listener whether rewind is possible and, if
 * so, requests it as a user action.
 */
package app.livingroom;

import android.view.View;

public final class RewindClickListener implements View.OnClickListener {
    public final PlayerControlsView mControlsView;

    public RewindClickListener(PlayerControlsView playerControlsView) {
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
                z = ((PlaybackController2) callback).canRewind();
            } else {
                z = false;
            }
            // Checked on each click, so a dimmed but still clickable button has no effect when
            // rewind is not allowed.
            if (z) {
                ((PlaybackController2) plugin.listener).rewind(PlayReason.BY_USER);
            }
        }
    }
}
