package app.livingroom;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Polls, while a guest watches a live video, whether the guest has been invited into the broadcast
 * (service 25771). The poll itself only notes the time: invitations reach the app through the RTC
 * engine, and this build has no status endpoint to ask.
 */
public final class StatusPoller {
    private static final String TAG = "StatusPoller";
    public final ScheduledExecutorService executor;
    public final LiveWithConfigSource configSource;
    public boolean audioOnly;
    public long minDelayMs;
    public long maxDelayMs;
    public ScheduledFuture pollFuture;
    public StatusPollTask pollTask;
    /** When the last poll ran, in milliseconds since the epoch; 0 before any. */
    public long lastPollTime;

    public StatusPoller(ScheduledExecutorService executor, LiveWithConfigSource configSource) {
        this.executor = executor;
        this.configSource = configSource;
    }

    public static StatusPoller getInstance(InjectorLike injector) {
        return new StatusPoller(Executors.newSingleThreadScheduledExecutor(), new LiveWithConfigSource(MobileConfigProvider.getInstance(injector)));
    }

    public final void poll() {
        this.lastPollTime = System.currentTimeMillis();
    }

    /** Cancels polling for good; reason is logged. */
    public final void stop(String reason) {
        DebugLog.debug(TAG, "stop: %s", reason);
        ScheduledFuture future = this.pollFuture;
        if (future != null) {
            future.cancel(false);
            this.pollFuture = null;
        }
        executor.shutdown();
    }
}
