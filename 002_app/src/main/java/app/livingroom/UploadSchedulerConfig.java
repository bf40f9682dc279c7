/*
 * Application-wide upload scheduler settings built from constants and one flag. Every getter
 * ending in Ms except getDefaultTimeoutMs reads the "always_upload_scheduler_params" flag and
 * returns 0 when it is set and Long.MAX_VALUE otherwise; counts and sizes are fixed. isEnabled and
 * isInstrumented, marked as UploadConfig overrides, delegate to isUploadAllowed, always true, and
 * isDebugLoggingEnabled, always false.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class UploadSchedulerConfig implements UploadConfig {
    /**
     * Holds the single instance once getInstance has built it; volatile so other threads see the
     * finished object.
     */
    private static volatile UploadSchedulerConfig instance;

    public boolean isOfflineModeEnabled() {
        return false;
    }

    /**
     * Minimum and maximum batch counts are both 0, so the range holds only zero.
     */
    public int getMinBatchCount() {
        return 0;
    }

    public int getMaxBatchCount() {
        return 0;
    }

    public boolean isDebugLoggingEnabled() {
        return false;
    }

    public String getDefaultTag() {
        return "";
    }

    /**
     * The timeout is Long.MAX_VALUE regardless of the flag, unlike the delay getters below.
     */
    public long getDefaultTimeoutMs() {
        return Long.MAX_VALUE;
    }

    /**
     * The flag is looked up on each call rather than stored in a field. With it set this returns
     * 0; without it, Long.MAX_VALUE, and adding even 1 to that wraps to Long.MIN_VALUE.
     */
    public long getMinUploadIntervalMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    /**
     * Same flag rule as the minimum, so with the flag set the minimum and maximum are both 0.
     */
    public long getMaxUploadIntervalMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    public long getRetryDelayMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    public long getBatchDelayMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    public long getFlushDelayMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    public long getIdleDelayMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    public long getBackoffDelayMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    public long getExpiryDelayMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    /**
     * Size, retry and failure limits all return Integer.MAX_VALUE, leaving no cap below the int
     * range.
     */
    public int getMaxBatchSize() {
        return Integer.MAX_VALUE;
    }

    public int getMaxQueueSize() {
        return Integer.MAX_VALUE;
    }

    public long getMinFlushIntervalMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    public long getMaxFlushIntervalMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    public long getMinRetryIntervalMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    public long getMaxRetryIntervalMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    public long getMinIdleIntervalMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    public long getMaxIdleIntervalMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    public long getMinBackoffIntervalMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    public long getMaxBackoffIntervalMs() {
        return ProcessChecker.isFlagEnabled("always_upload_scheduler_params") ? 0 : Long.MAX_VALUE;
    }

    public int getMaxRetryCount() {
        return Integer.MAX_VALUE;
    }

    public int getMaxFailureCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * Always true, so isEnabled reports uploads as enabled in every case.
     */
    public boolean isUploadAllowed() {
        return true;
    }

    @Override // app.livingroom.UploadConfig
    public boolean isEnabled() {
        // Delegates rather than returning a constant, so isEnabled stays in step with
        // isUploadAllowed.
        return isUploadAllowed();
    }

    @Override // app.livingroom.UploadConfig
    public boolean isInstrumented() {
        // Reports false because isDebugLoggingEnabled always returns false.
        return isDebugLoggingEnabled();
    }

    /**
     * An instance is created only when ScopeGuard.enter returns non-null. Otherwise the current
     * field value is returned, which may still be null. The finally block runs exit even if
     * construction throws.
     */
    public static final UploadSchedulerConfig getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (UploadSchedulerConfig.class) {
                ScopeGuard snapshot = ScopeGuard.enter(instance, injector);
                if (snapshot != null) {
                    try {
                        injector.getApplicationInjector();
                        instance = new UploadSchedulerConfig();
                    } finally {
                        snapshot.exit();
                    }
                }
            }
        }
        return instance;
    }
}
