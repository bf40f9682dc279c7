/*
 * Hands out one shared instance, built on the first call and reused afterwards.
 */
package app.livingroom;

public class ResponseCache {
    private static volatile ResponseCache sInstance;

    private ResponseCache() {
    }

    public static ResponseCache getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ResponseCache.class) {
                // The check is repeated under the lock so that two threads passing the first check
                // cannot both construct an instance.
                if (sInstance == null) {
                    sInstance = new ResponseCache();
                }
            }
        }
        return sInstance;
    }
}
