package app.livingroom;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * Runs the media analyzer's indexing work, one task at a time and in the order submitted, on its
 * own background thread. One instance serves the whole app (service 49190).
 */
public final class MediaIndexer {
    private static volatile MediaIndexer sInstance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "MediaIndexer");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static MediaIndexer getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (MediaIndexer.class) {
                if (sInstance == null) {
                    sInstance = new MediaIndexer();
                }
            }
        }
        return sInstance;
    }

    public final Future submit(Runnable task) {
        return this.executor.submit(task);
    }
}
