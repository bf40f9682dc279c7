package app.livingroom;

import android.os.Process;

/**
 * The priorities the app runs its threads at, each with its Android thread priority.
 */
public enum ThreadPriority {
    REALTIME_DO_NOT_USE(Process.THREAD_PRIORITY_URGENT_AUDIO),
    URGENT(Process.THREAD_PRIORITY_URGENT_DISPLAY),
    BLOCKING_UI(Process.THREAD_PRIORITY_DISPLAY),
    IMPORTANT(Process.THREAD_PRIORITY_FOREGROUND),
    FOREGROUND(Process.THREAD_PRIORITY_FOREGROUND + Process.THREAD_PRIORITY_LESS_FAVORABLE),
    NEWS_FEED(Process.THREAD_PRIORITY_DEFAULT + Process.THREAD_PRIORITY_MORE_FAVORABLE),
    DEFAULT(Process.THREAD_PRIORITY_DEFAULT),
    NORMAL(Process.THREAD_PRIORITY_DEFAULT),
    POSTING(Process.THREAD_PRIORITY_DEFAULT + Process.THREAD_PRIORITY_LESS_FAVORABLE),
    BACKGROUND(Process.THREAD_PRIORITY_BACKGROUND);

    public final int mAndroidThreadPriority;

    ThreadPriority(int androidThreadPriority) {
        this.mAndroidThreadPriority = androidThreadPriority;
    }

    /** The first priority, from the most urgent, that is at least as favorable as the given one. */
    public static ThreadPriority fromAndroidThreadPriority(int androidThreadPriority) {
        for (ThreadPriority priority : values()) {
            if (priority.mAndroidThreadPriority >= androidThreadPriority) {
                return priority;
            }
        }
        return BACKGROUND;
    }
}
