/*
 * Renames the thread it runs on. When the stored priority is at least 1, it applies that priority
 * to the HandlerThread's thread id through android.os.Process.setThreadPriority; zero or negative
 * values leave the priority unchanged.
 */
package app.livingroom;

import android.os.HandlerThread;

public final class PriorityThreadRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.common.executors.FbFastHandlerThreadFactory$2";
    public final String threadName;
    public final int priority;
    public final HandlerThread thread;

    public PriorityThreadRunnable(String str, int i, HandlerThread handlerThread) {
        this.threadName = str;
        this.priority = i;
        this.thread = handlerThread;
    }

    @Override
    public final void run() {
        Thread.currentThread().setName(this.threadName);
        int i = this.priority;
        if (i >= 1) {
            android.os.Process.setThreadPriority(this.thread.getThreadId(), i);
        }
    }
}
