package app.livingroom;

/**
 * How reactions show (binding 32929): whether a feedback's reactors are shown, read from the
 * mobile config, and how the floating reaction particles rise, pool and spread.
 */
public class ReactionConfig {
    /** The mobile config key of the reactors row, a key of its own. */
    public static final long REACTORS_ENABLED_KEY = 566209833731630L;

    private static volatile ReactionConfig sInstance;

    public final GatekeeperStore mobileConfig;
    public final boolean disablePooling = false;
    public final boolean simplified = false;
    /** How long a particle takes to rise: 2000 ms gives a strength of 0.5. */
    public final long durationMs = 2000L;
    public final int particleCapacity = 20;
    public final double maxStrength = 2.0;
    /** The share of its duration and spread a particle keeps at full strength. */
    public final float durationFloor = 0.4f;
    public final float spreadFloor = 0.5f;

    public ReactionConfig(GatekeeperStore mobileConfig) {
        this.mobileConfig = mobileConfig;
    }

    public static ReactionConfig getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ReactionConfig.class) {
                if (sInstance == null) {
                    sInstance = new ReactionConfig(MobileConfigProvider.get(injector));
                }
            }
        }
        return sInstance;
    }

    public boolean isEnabled() {
        return this.mobileConfig.isEnabled(REACTORS_ENABLED_KEY);
    }
}
