package app.livingroom;

import javax.inject.Singleton;

/** Hands out the browser prefetcher once it has set itself up (null until then). */
@Singleton
public final class PrefetchManagerProvider {
    private static volatile PrefetchManagerProvider sInstance;

    public volatile PrefetchManagerRef manager;

    public static PrefetchManagerProvider getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PrefetchManagerProvider.class) {
                if (sInstance == null) {
                    sInstance = new PrefetchManagerProvider();
                }
            }
        }
        return sInstance;
    }
}
