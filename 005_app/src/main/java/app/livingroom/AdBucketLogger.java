package app.livingroom;

/**
 * Logs the sponsored stories the ad bucket parser turns away, with the reason.
 */
public final class AdBucketLogger {
    private static final String TAG = "AdBucketParser";

    public AdBucketLogger(InjectorContext injector) {
    }

    public final void logRejection(String storyId, Integer reason) {
        Logger2.log(TAG, "ad story %s rejected: %s", storyId, reason);
    }
}
