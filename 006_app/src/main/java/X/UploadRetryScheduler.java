package X;

import com.facebook.photos.upload.operation.UploadOperation;
import com.google.common.collect.ImmutableList;

import app.livingroom.BatteryInfo;
import app.livingroom.Clock;
import app.livingroom.ClockModule;
import app.livingroom.ComposerLogger2;
import app.livingroom.InjectorLike;

/**
 * Decides when failed uploads are retried on their own. An operation is due once it may auto
 * retry and a minute has passed since its last event, doubled for each network failure of its
 * round (at most 64 minutes).
 */
public final class UploadRetryScheduler {
    public static volatile UploadRetryScheduler sInstance;
    private static final long RETRY_INTERVAL_MS = 60000L;
    public final ConnectionQualityMonitor connectionQuality;
    public final Clock clock;
    public final ComposerLogger2 logger;

    public UploadRetryScheduler(InjectorLike injector) {
        this.connectionQuality = new ConnectionQualityMonitor(new BatteryInfo(injector));
        this.clock = ClockModule.provideClock(injector);
        this.logger = ComposerLogger2.getInstance(injector);
    }

    public static boolean isRetryDue(UploadOperation operation, long now) {
        UploadRetryState retryState = operation.retryState;
        if (!retryState.mayAutoRetry) {
            return false;
        }
        long interval = RETRY_INTERVAL_MS << Math.min(retryState.pendingNetworkFailures, 6);
        return now >= retryState.lastEventTime + interval;
    }

    /** Logs, for each operation, that its retry was skipped and why. */
    public static void logSkipped(UploadRetryScheduler scheduler, ImmutableList operations, String reason) {
        for (Object operation : operations) {
            scheduler.logger.logStep(((UploadOperation) operation).waterfallId, "FailedUploadRetryPolicy", reason);
        }
    }
}
