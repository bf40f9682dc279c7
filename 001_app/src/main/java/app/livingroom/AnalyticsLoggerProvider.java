package app.livingroom;

/**
 * The analytics logger of the delights feature (animations launched by words in posts and
 * comments): events go through {@link #provider}, and failures to load or play a delight's
 * assets are logged as lines under the feature's tag.
 */
public final class AnalyticsLoggerProvider {
    private static final String TAG = "Delights";

    private static volatile AnalyticsLoggerProvider sInstance;

    /** The logger the feature's events are made with and logged to. */
    public final AnalyticsLogger provider;

    public AnalyticsLoggerProvider(AnalyticsLogger provider) {
        this.provider = provider;
    }

    public static AnalyticsLoggerProvider getInstance(InjectorLike injector) {
        AnalyticsLoggerProvider instance = sInstance;
        if (instance == null) {
            synchronized (AnalyticsLoggerProvider.class) {
                if (sInstance == null) {
                    sInstance = new AnalyticsLoggerProvider(AnalyticsLogger.getInstance(injector));
                }
                instance = sInstance;
            }
        }
        return instance;
    }

    /** Logs what happened to a delight. */
    public void log(String message) {
        Logger2.warn(TAG, message);
    }

    /** Logs that a delight failed. */
    public void logError(String message) {
        Logger2.error(TAG, message);
    }
}
