package app.livingroom;

/**
 * Stand-in for the ad break settings that the ad server sends: viewers are never asked to opt in
 * to ad breaks, no break is injected late and breaks are not left to the unified scheduler. The squeezeback layout keeps its share of the
 * screen height for the shrunken video.
 */
public final class OptInConfig {
    private static volatile OptInConfig sInstance;

    public final boolean optInEnabled = false;
    public final boolean isOptInRequired = false;
    public final boolean isDeferredInjection = false;
    public final boolean useUnifiedScheduler = false;
    public final boolean midRollSqueezebackEnabled = false;
    /** Hiding the ad of a running break ends the break rather than skipping it. */
    public final boolean hideAdEndsBreak = false;
    /** How long a full-screen viewer watches before an automatic squeezeback break. */
    public final long autoSqueezebackDelayMs = 300000L;
    /** The least time between two ad fetches of the unified scheduler. */
    public final long minIntervalMs = 60000L;
    public final double marginRatio = 0.3d;
    public final double ratio = 0.3d;
    /** How long a non-interruptive break plays beside the video before its ad shows. */
    public final long nonInterruptiveDelayMs = 5000L;
    /** Which of the two position thresholds a waiting break polls against. */
    public final boolean useLongThreshold = false;
    public final long shortThresholdMs = 3000L;
    public final long longThresholdMs = 10000L;
    /** How long a break waits for its ads to be fetched before its countdown starts. */
    public final long breakDelayMs = 2000L;
    /** The config the ad break experiments log their exposures to. */
    public final MobileConfig experimentConfig;

    private OptInConfig(InjectorLike injector) {
        this.experimentConfig = MobileConfigProvider.getInstance(injector);
    }

    public static OptInConfig getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (OptInConfig.class) {
                if (sInstance == null) {
                    sInstance = new OptInConfig(injector);
                }
            }
        }
        return sInstance;
    }
}
