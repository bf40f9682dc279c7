/*
 * Keeps one SearchConfig for the whole process, created on the first getInstance call and returned
 * by every later call.
 */
package app.livingroom;

public class SearchConfig {
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a finished object.
     */
    private static volatile SearchConfig sInstance;

    private SearchConfig() {
    }

    public static SearchConfig getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (SearchConfig.class) {
                if (sInstance == null) {
                    sInstance = new SearchConfig();
                }
            }
        }
        return sInstance;
    }

    public static SearchConfig get(InjectorContext injector) {
        return getInstance(injector);
    }
}
