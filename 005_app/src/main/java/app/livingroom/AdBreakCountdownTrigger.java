package app.livingroom;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/**
 * Starts the automatic squeezeback break once the viewer has watched long enough: it fires once,
 * after its delay, and only while no break is running.
 */
public final class AdBreakCountdownTrigger extends ScheduledPlayerTask {
    public final LiveAdBreakControlPlugin plugin;
    private final long delayMs;

    public AdBreakCountdownTrigger(LiveAdBreakControlPlugin plugin, int delayMs) {
        this.plugin = plugin;
        this.delayMs = Math.max(delayMs, 0);
    }

    @Override
    public final long getStartDelayMs() {
        return this.delayMs;
    }

    @Override
    public final long getTickIntervalMs() {
        return 1000L;
    }

    @Override
    public final void scheduleTick(int positionMs) {
        stop();
        AdBreakStateMachine2 adBreak = this.plugin.adBreak;
        if (adBreak != null && AdBreakState.isAdBreakNone(adBreak.getState())) {
            LiveAdBreakControlPlugin.logDebug(this.plugin, "Auto Squeezeback countdown finished");
            adBreak.startAdBreak(AdBreakMode.NORMAL, 0);
        }
    }
}
