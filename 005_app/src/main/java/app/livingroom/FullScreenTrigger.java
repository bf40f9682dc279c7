package app.livingroom;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/**
 * Shows the non-interruptive ad a full-screen fetch trigger fetched, when playback reaches the
 * trigger's point and no break is running.
 */
public final class FullScreenTrigger extends DelayedPlayerTask {
    public final LiveAdBreakControlPlugin plugin;

    public FullScreenTrigger(LiveAdBreakControlPlugin plugin, int positionMs, boolean fromEnd) {
        super(positionMs, fromEnd);
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        AdBreakStateMachine2 adBreak = this.plugin.adBreak;
        if (this.plugin.richVideoPlayer == null || adBreak == null || !AdBreakState.isAdBreakNone(adBreak.getState())) {
            return;
        }
        // Without a fetched ad there is nothing to show at this point.
        if (adBreak.pendingAd != null && LiveAdBreakControlPlugin.isLandscape(this.plugin)) {
            adBreak.startAdBreak(AdBreakMode.NORMAL, 0);
        }
    }
}
