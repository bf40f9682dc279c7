package app.livingroom;

import android.os.Process;
import java.util.concurrent.ThreadFactory;

/**
 * Creates threads that set their own process thread priority before running their task.
 */
public final class ThreadFactoryWithPriority implements ThreadFactory {
    public final int threadPriority;

    public ThreadFactoryWithPriority(int threadPriority) {
        this.threadPriority = threadPriority;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(threadPriority);
                runnable.run();
            }
        });
    }
}
