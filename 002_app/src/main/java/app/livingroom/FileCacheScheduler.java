/*
 * Keeps one FileCacheScheduler, built around the application injector's FileCacheManager. Its init
 * hands FileCacheDelayedWorker and a delay of 86400 to that manager to schedule.
 */
package app.livingroom;

import com.facebook.ui.media.cache.FileCacheDelayedWorker;

import javax.inject.Singleton;

@Singleton
public final class FileCacheScheduler implements Initializable {
    private static volatile FileCacheScheduler instance;
    public FileCacheManager cacheManager;

    public static final FileCacheScheduler get(InjectorContext ctx) {
        if (instance == null) {
            synchronized (FileCacheScheduler.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, ctx);
                if (guard != null) {
                    try {
                        instance = new FileCacheScheduler(FileCacheManager.get(ctx.getApplicationInjector()));
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    private FileCacheScheduler(FileCacheManager fileCacheManager) {
        this.cacheManager = fileCacheManager;
    }

    /**
     * cacheManager comes from the private constructor, which only get reaches, so init works on
     * whatever manager get fetched from the application injector.
     */
    public final void init() {
        this.cacheManager.schedule(FileCacheDelayedWorker.class, 86400L);
    }
}
