/*
 * A lazily made singleton that holds no state of its own.
 */
package app.livingroom;

public class FeedUnitModule {
    private static volatile FeedUnitModule sInstance;

    private FeedUnitModule() {
    }

    public static FeedUnitModule getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FeedUnitModule.class) {
                // Checked again under the lock, so two threads that both passed the first check
                // still create only one instance.
                if (sInstance == null) {
                    sInstance = new FeedUnitModule();
                }
            }
        }
        return sInstance;
    }
}
