/*
 * Lazily creates one shared instance with no state, using double-checked locking.
 */
package app.livingroom;

public class AppConfig {
    /**
     * Volatile, so a thread that skips the lock sees a fully constructed instance.
     */
    private static volatile AppConfig sInstance;

    private AppConfig() {
    }

    public static AppConfig getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AppConfig.class) {
                if (sInstance == null) {
                    sInstance = new AppConfig();
                }
            }
        }
        return sInstance;
    }
}
