/*
 * Lazily makes the single instance under the class lock. The volatile field is checked before and
 * after locking, so later calls skip the lock.
 */
package app.livingroom;

public class FeedUnitActionConfig {
    private static volatile FeedUnitActionConfig sInstance;

    private FeedUnitActionConfig() {
    }

    public static FeedUnitActionConfig getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FeedUnitActionConfig.class) {
                if (sInstance == null) {
                    sInstance = new FeedUnitActionConfig();
                }
            }
        }
        return sInstance;
    }
}
