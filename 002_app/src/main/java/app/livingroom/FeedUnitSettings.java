/*
 * A lazily made singleton with no state; the first getInstance call creates it and every later
 * call returns that same object.
 */
package app.livingroom;

public class FeedUnitSettings {
    private static volatile FeedUnitSettings sInstance;

    private FeedUnitSettings() {
    }

    public static FeedUnitSettings getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FeedUnitSettings.class) {
                if (sInstance == null) {
                    sInstance = new FeedUnitSettings();
                }
            }
        }
        return sInstance;
    }
}
