/*
 * Lazily creates one shared FeedbackSettings and hands the same instance to every caller.
 */
package app.livingroom;

public class FeedbackSettings {
    private static volatile FeedbackSettings sInstance;

    private FeedbackSettings() {
    }

    public static FeedbackSettings getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FeedbackSettings.class) {
                // Second check: another thread may have created the instance while this one waited
                // for the lock.
                if (sInstance == null) {
                    sInstance = new FeedbackSettings();
                }
            }
        }
        return sInstance;
    }
}
