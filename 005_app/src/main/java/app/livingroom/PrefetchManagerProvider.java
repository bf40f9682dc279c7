package app.livingroom;

import javax.inject.Singleton;

/**
 * Hands out the browser prefetcher once it has set itself up (null until then), and sends its
 * prefetch requests.
 */
@Singleton
public final class PrefetchManagerProvider extends PrefetchNetworkClient {
    private static volatile PrefetchManagerProvider sInstance;

    public volatile PrefetchManagerRef manager;

    public PrefetchManagerProvider(InjectorLike injector) {
        super(new PrefetchRequestExecutor(ExecutorProvider.getBackgroundExecutor(injector)));
    }

    public static PrefetchManagerProvider getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PrefetchManagerProvider.class) {
                if (sInstance == null) {
                    sInstance = new PrefetchManagerProvider(injector);
                }
            }
        }
        return sInstance;
    }
}
