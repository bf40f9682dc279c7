/*
 * Static helpers that raise a thread's Android priority as far as permissions allow and check
 * whether code runs on the main looper thread.
 */
package app.livingroom;

import android.os.Looper;
import android.os.Process;

public final class ThreadPriorityUtil {
    private static final int mode = 0;

    // Tries to lower the priority value down to newPriority, stepping up on SecurityException; returns the old priority.
    public static int raiseThreadPriority(int threadId, int newPriority) {
        int currentPriority = Process.getThreadPriority(threadId);
        boolean done = false;
        int priority = newPriority;
        // Example: current 10, target -4. If -4 and -3 throw SecurityException, -2 is applied. If
        // every value below 10 throws, the loop ends with the priority unchanged.
        while (!done && priority < currentPriority) {
            try {
                Process.setThreadPriority(threadId, priority);
                done = true;
            } catch (SecurityException e) {
                priority++;
            }
        }
        return currentPriority;
    }

    public static boolean isOnMainThread() {
        // With mode fixed at 0, the default branch runs and compares the main Looper's thread with
        // the current thread.
        switch (mode) {
            case 1:
                return true;
            case 2:
                return false;
            default:
                return Looper.getMainLooper().getThread() == Thread.currentThread();
        }
    }
}
