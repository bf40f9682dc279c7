package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends a thread view trigger fetch: once it succeeded, the next one waits an hour; after a
 * failure the next thread view may try again.
 */
public final class MibThreadViewCallback implements FutureCallback {
    private static final long TRIGGER_INTERVAL_MS = 60L * 60L * 1000L;

    private final FreddieTriggerLogger triggerLogger;

    public MibThreadViewCallback(FreddieTriggerLogger triggerLogger) {
        this.triggerLogger = triggerLogger;
    }

    @Override
    public final void onSuccess(Object result) {
        RateLimiter rateLimiter = (RateLimiter) ServiceLocator.getInstance(6, 24757, this.triggerLogger.moduleHolder);
        synchronized (rateLimiter) {
            rateLimiter.nextAllowedMs = rateLimiter.clock.now() + TRIGGER_INTERVAL_MS;
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
