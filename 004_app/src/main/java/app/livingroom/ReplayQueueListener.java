package app.livingroom;

import android.view.View;

/** Hides the replay queue bar while a living room banner is up, and shows it again after. */
public final class ReplayQueueListener implements BannerVisibilityListener {
    public final LivingRoomReplayQueueBarPlugin plugin;

    public ReplayQueueListener(LivingRoomReplayQueueBarPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void setBannerVisible(boolean visible) {
        if (this.plugin.replayView != null) {
            this.plugin.replayView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }
}
