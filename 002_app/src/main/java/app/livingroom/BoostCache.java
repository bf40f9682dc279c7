/*
 * A single, lazily made, shared instance with no state, built under double-checked locking.
 */
package app.livingroom;

public class BoostCache {
    private static volatile BoostCache sInstance;

    private BoostCache() {
    }

    public static BoostCache getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (BoostCache.class) {
                if (sInstance == null) {
                    sInstance = new BoostCache();
                }
            }
        }
        return sInstance;
    }
}
