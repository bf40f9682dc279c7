/*
 * Lazily created singleton holding an LruCache2 made with 5. getInstance uses double-checked
 * locking on a volatile field and does not use its injector argument.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ThreadPoolHolder {
    public static volatile ThreadPoolHolder instance;
    public final LruCache2 mCache = new LruCache2(5);

    public static ThreadPoolHolder getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ThreadPoolHolder.class) {
                if (instance == null) {
                    instance = new ThreadPoolHolder();
                }
            }
        }
        return instance;
    }
}
