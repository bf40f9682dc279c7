package app.livingroom;

import javax.inject.Singleton;

/**
 * How much video a player buffers before it starts playing, and before it counts as warmed up.
 * A video's own override wins; otherwise the configured default applies.
 */
@Singleton
public final class PlayerProvider {
    private static volatile PlayerProvider instance;

    // Placeholder ids of this config's own, for no file gives theirs: each reads 0 until the store
    // holds it, and 0 leaves the choice to the player service.
    private static final long WATERMARK_MS = 571028789400000L;
    private static final long WARMUP_WATERMARK_MS = 571028789400001L;

    public final ScopeSnapshot contextHolder;

    private PlayerProvider(InjectorContext context) {
        this.contextHolder = new ScopeSnapshot(5, context);
    }

    public static final PlayerProvider getInstance(InjectorContext context) {
        if (instance == null) {
            synchronized (PlayerProvider.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, context);
                if (guard != null) {
                    try {
                        instance = new PlayerProvider(context.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /** A non-negative override is used as given. */
    public final int resolveWatermarkMs(PlayerOrigin origin, int overridingWatermarkMs) {
        if (overridingWatermarkMs >= 0) {
            return overridingWatermarkMs;
        }
        return (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(WATERMARK_MS);
    }

    public final int resolveWarmupWatermarkMs(PlayerOrigin origin, int overridingWarmupWatermarkMs) {
        if (overridingWarmupWatermarkMs >= 0) {
            return overridingWarmupWatermarkMs;
        }
        return (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(WARMUP_WATERMARK_MS);
    }
}
