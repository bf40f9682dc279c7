/*
 * Injector singleton that owns the static cache described below and trims it when user data is
 * cleared.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class MediaRowStore implements UserDataClearable {
    private static volatile MediaRowStore INSTANCE;
    /**
     * MediaRowBuilder reads and writes this cache. It is static, so every instance and clearUserData
     * share the same one.
     */
    public static LruCache2 userDataCache = new LruCache2(10);

    /**
     * The unlocked check skips the lock once INSTANCE is set; volatile makes a finished instance
     * visible to other threads.
     */
    public static final MediaRowStore getInstance(InjectorContext $injector) {
        if (INSTANCE == null) {
            synchronized (MediaRowStore.class) {
                // When enter returns null, no instance is created and getInstance returns INSTANCE
                // as it stands, which may still be null.
                SingletonScope $singleton = SingletonScope.enter(INSTANCE, $injector);

                if ($singleton != null) {
                    try {
                        $injector.getApplicationInjector();

                        INSTANCE = new MediaRowStore();
                    } finally {
                        $singleton.exit();
                    }
                }
            }
        }

        return INSTANCE;
    }

    @Override
    public final void clearUserData() {
        // Passes -1 to LruCache2.trim for the shared static cache.
        LruCache2.trim(userDataCache, -1);
    }
}
