package app.livingroom;

import com.facebook.delayedworker.AbstractDelayedWorker;

import java.util.HashMap;
import java.util.Map;

/**
 * Schedules the delayed workers of the file caches: each worker class is due a number of seconds
 * after it was scheduled, and scheduling it again moves its due time.
 */
public final class FileCacheManager {
    private static volatile FileCacheManager instance;
    public final InjectorContext injector;
    public final Map<Class<? extends AbstractDelayedWorker>, Long> dueTimes = new HashMap<>();

    private FileCacheManager(InjectorContext injector) {
        this.injector = injector;
    }

    public static final FileCacheManager get(InjectorContext lp) {
        if (instance == null) {
            synchronized (FileCacheManager.class) {
                ScopeGuard la = ScopeGuard.enter(instance, lp);
                if (la != null) {
                    try {
                        instance = new FileCacheManager(lp.getApplicationInjector());
                    } finally {
                        la.close();
                    }
                }
            }
        }
        return instance;
    }

    public final synchronized void schedule(Class<? extends AbstractDelayedWorker> workerClass, long delaySeconds) {
        this.dueTimes.put(workerClass, System.currentTimeMillis() + delaySeconds * 1000L);
    }
}
