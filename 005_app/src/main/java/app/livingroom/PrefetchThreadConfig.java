/*
 * Hands out wrappers around one process-wide pool of three background threads, built lazily on the
 * first call; every later call wraps that same executor.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;

/**
 * The threads the browser prefetcher fetches on: one app-wide pool of PREFETCH_THREADS threads,
 * made on first use.
 */
public final class PrefetchThreadConfig {
    private static final int PREFETCH_THREADS = 3;
    /**
     * Volatile so the unlocked first check sees a fully built executor that another thread
     * published.
     */
    private static volatile ExecutorService sPrimaryExecutor;

    public final ExecutorService primaryExecutor;

    private PrefetchThreadConfig(ExecutorService primaryExecutor) {
        this.primaryExecutor = primaryExecutor;
    }

    public static PrefetchThreadConfig fromInjector(InjectorContext injector) {
        if (sPrimaryExecutor == null) {
            synchronized (PrefetchThreadConfig.class) {
                // Checked again under the lock so two racing first callers build only one pool;
                // the injectors of later calls go unused.
                if (sPrimaryExecutor == null) {
                    sPrimaryExecutor = ExecutorProvider2.get(injector).newExecutor(PREFETCH_THREADS,
                            ThreadPriorityLevel.BACKGROUND, "BrowserPrefetch");
                }
            }
        }
        return new PrefetchThreadConfig(sPrimaryExecutor);
    }
}
