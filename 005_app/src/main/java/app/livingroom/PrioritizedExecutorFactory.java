/*
 * Wraps a scheduled pool of the given size in a listening decorator, so submitted tasks return
 * futures that take callbacks; unless a thread factory is passed in, the threads come from one
 * that names them and sets their priority.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes named executors whose threads run at a given priority level. */
public final class PrioritizedExecutorFactory {
    public final ListeningScheduledExecutorService createExecutor(int threadCount, ThreadPriorityLevel level, String name,
            ThreadFactory threadFactory) {
        ThreadFactory factory = threadFactory != null ? threadFactory : threads(name, level);
        return MoreExecutors.listeningDecorator(new ScheduledThreadPoolExecutor(threadCount, factory));
    }

    private static ThreadFactory threads(String name, ThreadPriorityLevel level) {
        // A nested priority object, when present, wins over the level's own Android priority.
        final int androidPriority = level.mThreadPriority != null
                ? level.mThreadPriority.mAndroidThreadPriority : level.mAndroidThreadPriority;
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(() -> {
                // Set inside the new thread, because setThreadPriority with only a priority
                // changes the calling thread.
                android.os.Process.setThreadPriority(androidPriority);
                runnable.run();
            }, count.getAndIncrement() == 0 ? name : name + "-" + count.get());
            // Daemon threads do not keep the process alive.
            thread.setDaemon(true);
            return thread;
        };
    }
}
