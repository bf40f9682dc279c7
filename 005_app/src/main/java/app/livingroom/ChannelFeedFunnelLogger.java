/*
 * Records the entry-video funnel for the channel feed: the first played video logs an event, and 1
 * s and 3 s timers each log a follow-up event once. One instance is kept per context scope. Its
 * boolean flags are shared with the click listener, which resets them, and with the two timer
 * runnables, and all of them are guarded by this object's monitor. The scheduled flags prevent
 * double scheduling, and the played flags prevent double logging.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ChannelFeedFunnelLogger {
    public final FunnelLogger funnelLogger;
    public final BackgroundTaskQueue scheduler;
    /**
     * Per-scope cache used by getInstance; it is obtained and then released around every lookup.
     */
    private static ContextScopedInjection instanceHolder;
    public boolean entryPlayed = false;
    public boolean videoStarted = false;
    public boolean scheduled1s = false;
    public boolean played1s = false;
    public boolean scheduled3s = false;
    public boolean played3s = false;
    public static final AnalyticsEvent4 entryPoint = AnalyticsEvent5.ENTRY;

    private ChannelFeedFunnelLogger(InjectorContext injectorContext) {
        this.funnelLogger = FunnelLoggerImpl.A01(injectorContext);
        this.scheduler = BackgroundTaskQueue.getInstance(injectorContext);
    }

    /**
     * The class lock serializes lookups. enter returns true only when the scope has no instance
     * yet, and the new instance is then built with the scope-aware injector. On failure the holder
     * is released before the exception is rethrown.
     */
    public static final ChannelFeedFunnelLogger getInstance(InjectorContext injectorContext) {
        synchronized (ChannelFeedFunnelLogger.class) {
            ChannelFeedFunnelLogger channelFeedFunnelLogger;
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            ContextScopedInjection injection = ChannelFeedFunnelLogger.instanceHolder;
            try {
                if (injection.enter(injectorContext)) {
                    InjectorContext innercontext = ((InjectorContext) ChannelFeedFunnelLogger.instanceHolder.getScopeAwareInjector());
                    ChannelFeedFunnelLogger.instanceHolder.value = new ChannelFeedFunnelLogger(innercontext);
                }
                injection = ChannelFeedFunnelLogger.instanceHolder;
                channelFeedFunnelLogger = (ChannelFeedFunnelLogger) injection.value;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            injection.release();
            return channelFeedFunnelLogger;
        }
    }

    /**
     * Cancels queued tasks and clears the scheduled flags whose event has not fired, so the next
     * onVideoPlayed schedules them again; a timer that already logged stays marked.
     */
    public final synchronized void cancelPendingTimers() {
       this.scheduler.cancel(null);
        if (this.scheduled1s && !this.played1s) {
            this.scheduled1s = false;
        }
        if (this.scheduled3s && !this.played3s) {
            this.scheduled3s = false;
        }
    }

    /**
     * Logs the entry event on the first play only, then schedules each timer unless it is already
     * scheduled.
     */
    public final synchronized void onVideoPlayed() {
        if (!this.entryPlayed) {
            this.entryPlayed = true;
            this.funnelLogger.logEvent(entryPoint, "entry_video_played");
        }
        synchronized (this) {
            if (!this.scheduled1s) {
                this.scheduled1s = true;
                // Example: a first play at t=0 schedules both the 1 s and 3 s tasks, and a second
                // play at t=0.5 s schedules nothing new.
                this.scheduler.schedule(new ChannelFeedPlayed1sRunnable(this), 1000L);
            }
            if (!this.scheduled3s) {
                this.scheduled3s = true;
                this.scheduler.schedule(new ChannelFeedPlayed3sRunnable(this), 3000L);
            }
        }
    }

}
