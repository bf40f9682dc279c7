/*
 * Lazily creates one shared instance and returns that same object on every later call.
 */
package app.livingroom;

public class ResultsCache {
    private static volatile ResultsCache sInstance;

    private ResultsCache() {
    }

    public static ResultsCache getInstance(InjectorLike injector) {
        // The unlocked check avoids taking the lock once the instance exists, and volatile makes
        // the finished object visible to other threads.
        if (sInstance == null) {
            synchronized (ResultsCache.class) {
                if (sInstance == null) {
                    sInstance = new ResultsCache();
                }
            }
        }
        return sInstance;
    }
}
