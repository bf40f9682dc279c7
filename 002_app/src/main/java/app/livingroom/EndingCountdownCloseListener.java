package app.livingroom;

import android.view.View;

/**
 * The ending countdown's close button: dismisses the countdown, so the broadcast goes on, and
 * hides the overlay.
 */
public final class EndingCountdownCloseListener implements View.OnClickListener {
    public final EndingCountdownPlugin plugin;

    public EndingCountdownCloseListener(EndingCountdownPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        if (this.plugin.handleDismiss()) {
            this.plugin.setVisibility(View.GONE);
        }
    }
}
