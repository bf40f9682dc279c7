package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/**
 * The unified scheduler of live ad breaks: while the video plays it runs a fetch pass on the main
 * thread every minIntervalMs of the plugin's config.
 */
public final class UnifiedScheduler extends ScheduledPlayerTask {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public final LiveAdBreakControlPlugin plugin;

    public UnifiedScheduler(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final long getStartDelayMs() {
        return 0L;
    }

    @Override
    public final long getTickIntervalMs() {
        return this.plugin.adConfig.minIntervalMs;
    }

    @Override
    public final void scheduleTick(int positionMs) {
        MAIN_HANDLER.post(new UnifiedSchedulerFetchTask(this));
    }
}
