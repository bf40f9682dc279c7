package app.livingroom;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The settings of one bot-detection run: how signals are collected and how often they are
 * reported, how many sensor samples each mode buffers, and where the reports go. Its creator fills
 * it once; the collectors and sinks only read it.
 */
public final class SettingsProvider {
    /** Tolerance under which two sensor readings count as equal. */
    public static final float EPSILON = 1.0e-6f;

    public final boolean enabled;
    public final CollectionMode mode;
    public final CollectionMode collectionMode;
    public final long signalInterval;
    /** Seconds between two sensor polls. */
    public final long pollInterval;
    public final int defaultCapacity;
    private final Map<Integer, Integer> capacities;
    public final Class targetClass;
    public final Object crashSettings;
    public final ScheduledExecutorService scheduler;
    public final SignalStoreHelper signalStoreHelper;
    public final SignalLoggerProvider signalLoggerProvider;

    public SettingsProvider(boolean enabled, CollectionMode mode, CollectionMode collectionMode, long signalInterval, long pollInterval, int defaultCapacity, Map<Integer, Integer> capacities, Class targetClass, Object crashSettings, ScheduledExecutorService scheduler, SignalStoreHelper signalStoreHelper, SignalLoggerProvider signalLoggerProvider) {
        this.enabled = enabled;
        this.mode = mode;
        this.collectionMode = collectionMode;
        this.signalInterval = signalInterval;
        this.pollInterval = pollInterval;
        this.defaultCapacity = defaultCapacity;
        this.capacities = capacities;
        this.targetClass = targetClass;
        this.crashSettings = crashSettings;
        this.scheduler = scheduler;
        this.signalStoreHelper = signalStoreHelper;
        this.signalLoggerProvider = signalLoggerProvider;
    }

    /** The sample buffer size set for this sensor mode, or null when the default applies. */
    public Integer capacityFor(int mode) {
        return capacities == null ? null : capacities.get(mode);
    }
}
