package app.livingroom;

import javax.inject.Singleton;

/**
 * The device's share of the video player's work: how many threads the player service runs, how
 * deep its request queue is and how many connections its pool keeps, and the mobile config store
 * the player's device keys are read from.
 */
@Singleton
public final class DeviceConfig {
    private static volatile DeviceConfig instance;

    // Placeholder ids of this config's own, for no file gives theirs: each reads 0 until the store
    // holds it, and 0 leaves the choice to the player service.
    private static final long QUEUE_DEPTH = 571028789400010L;
    private static final long POOL_SIZE = 571028789400011L;

    public final Object gatekeeper;
    public final int threadCount;
    public final int queueDepth;
    public final int poolSize;

    public DeviceConfig(MobileConfig gatekeeper) {
        this.gatekeeper = gatekeeper;
        this.threadCount = Runtime.getRuntime().availableProcessors();
        this.queueDepth = (int) gatekeeper.getLong(QUEUE_DEPTH);
        this.poolSize = (int) gatekeeper.getLong(POOL_SIZE);
    }

    public static DeviceConfig getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (DeviceConfig.class) {
                if (instance == null) {
                    instance = new DeviceConfig(MobileConfigProvider.getInstance(injector.getApplicationInjector()));
                }
            }
        }
        return instance;
    }
}
