/*
 * Application-wide singleton that reads feature and timing values from a GatekeeperStore looked up
 * through ServiceLocator on every call; the class itself keeps no values. getInstance builds the
 * single instance lazily under a class lock, guarded by ScopeGuard, from the application injector.
 * Each getter passes a fixed key and a fallback to getInt, getLong, getBoolean or getString, and
 * several timing getters fall back to 15, 30 or 45 minutes in milliseconds. isInstrumented
 * forwards to isLoggingEnabled.
 */
package app.livingroom;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public final class MobileConfigTimingSettings implements UploadConfig {
    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed instance
     * published by another thread.
     */
    private static volatile MobileConfigTimingSettings instance = null;
    /**
     * 15 minutes is 900000 ms; the fallback for getReconnectMs and getThrottleMs.
     */
    private static final long defaultCacheTtlMs = TimeUnit.MINUTES.toMillis(15);
    /**
     * 45 minutes is 2700000 ms; the fallback for getShortPollTimeoutMs and getExpiryMs.
     */
    private static final long defaultSyncIntervalMs = TimeUnit.MINUTES.toMillis(45);
    /**
     * 30 minutes is 1800000 ms; the fallback for getLongPollTimeoutMs and getStaleMs.
     */
    private static final long defaultRetryMs = TimeUnit.MINUTES.toMillis(30);
    /**
     * Scope snapshot that every getter hands to ServiceLocator to find the store.
     */
    private ScopeSnapshot injector;

    private MobileConfigTimingSettings(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public static final MobileConfigTimingSettings getInstance(InjectorContext injectorContext) {
        // The unlocked check lets calls skip synchronization once the instance exists.
        if (instance == null) {
            synchronized (MobileConfigTimingSettings.class) {
                ScopeGuard scopeGuardEnter = ScopeGuard.enter(instance, injectorContext);
                // A null guard means nothing is built and the current instance, possibly still
                // null, is returned.
                if (scopeGuardEnter != null) {
                    try {
                        // Built from the application injector obtained from the passed context,
                        // not from that context itself.
                        instance = new MobileConfigTimingSettings(injectorContext.getApplicationInjector());
                        scopeGuardEnter.exit();
                    } catch (Throwable th) {
                        scopeGuardEnter.exit();
                        throw th;
                    }
                }
            }
        }
        return instance;
    }

    public final int getPollIntervalCount() {
        // Falls back to 0 when the store has no value for this key, as does getBatchSize.
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getInt(568791109011532L, 0);
    }

    public final int getBatchSize() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getInt(568791109863507L, 0);
    }

    @Override
    public final boolean isEnabled() {
        // Unlike the other getters, no fallback is passed, so the store's own default applies.
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(287316132240519L);
    }

    @Override
    public final boolean isInstrumented() {
        // Instrumentation follows the logging flag, which falls back to true.
        return isLoggingEnabled();
    }

    public final boolean isFeatureOn() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(281539402006584L, false);
    }

    public final String getEndpointUrl() {
        // Falls back to an empty string, so an empty result can mean nothing was configured.
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getString(844489354641411L, "");
    }

    public final long getMaxBytes() {
        // Falls back to 1048576 when unset.
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014377996308L, 1048576L);
    }

    public final long getCacheExpiryMs() {
        // Falls back to 0, like every long getter here without a named default constant.
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014378061845L, 0L);
    }

    public final long getRetryDelayMs() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014378127382L, 0L);
    }

    public final long getMaxRetryMs() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014378192919L, 0L);
    }

    public final long getBackoffMs() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014378258456L, 0L);
    }

    public final long getWarmupMs() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014378389530L, 0L);
    }

    public final long getIdleTimeoutMs() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014378455067L, 0L);
    }

    public final long getSyncIntervalMs() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014378520604L, 0L);
    }

    public final long getFlushIntervalMs() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014378586141L, 0L);
    }

    public final int getBatchLimit() {
        // Falls back to 50, as do getSampleLimit and getPageSizeLimit.
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getInt(563014378323993L, 50);
    }

    public final int getMaxAttempts() {
        // Falls back to 1.
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getInt(563014378651678L, 1);
    }

    public final long getLongPollTimeoutMs() {
        // Falls back to defaultRetryMs, 1800000 ms.
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014378782751L, defaultRetryMs);
    }

    public final long getShortPollTimeoutMs() {
        // Falls back to defaultSyncIntervalMs, 2700000 ms.
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014378848288L, defaultSyncIntervalMs);
    }

    public final long getHeartbeatMs() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014378913825L, 0L);
    }

    public final long getReconnectMs() {
        // Falls back to defaultCacheTtlMs, 900000 ms.
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014378979362L, defaultCacheTtlMs);
    }

    public final long getStaleMs() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014379110436L, defaultRetryMs);
    }

    public final long getExpiryMs() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014379175973L, defaultSyncIntervalMs);
    }

    public final long getGraceMs() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014379241510L, 0L);
    }

    public final long getThrottleMs() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getLong(563014379307047L, defaultCacheTtlMs);
    }

    public final int getSampleLimit() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getInt(563014379044899L, 50);
    }

    public final int getPageSizeLimit() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getInt(563014379372584L, 50);
    }

    public final boolean isLoggingEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(2306124548616486970L, true);
    }
}
