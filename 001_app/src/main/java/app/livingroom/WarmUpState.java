/*
 * Process-wide state for one warmed-up camera session: the session, whether a caller has claimed
 * it, its timings, and a main-thread timeout that releases it. scheduleTimeout posts the timeout
 * and cancelTimeout removes it. release clears the session, stamps a missing release time, cancels
 * the timeout and can also close the session. Each method locks on the class.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class WarmUpState {
    /**
     * Set when CameraSessionFactory hands out the warm session; cleared by release.
     */
    public static volatile boolean sessionClaimed;
    public static volatile boolean timeoutScheduled;
    public static WarmUpTimings warmUpTimings;
    public static volatile CameraSession2 warmedUpSession;
    private static Handler timeoutHandler;
    private static Runnable timeoutRunnable;

    public static synchronized void release(boolean closeSession) {
        synchronized (WarmUpState.class) {
            sessionClaimed = false;
            if (warmedUpSession != null) {
                CameraSession2 sessionToClose = warmedUpSession;
                warmedUpSession = null;
                // A release time already stamped by a claim or a mismatch is kept; otherwise it is
                // stamped now.
                if (!(warmUpTimings == null || warmUpTimings.releaseTime != null)) {
                    warmUpTimings.releaseTime = Long.valueOf(SystemClock.uptimeMillis());
                }
                warmUpTimings = null;
                cancelTimeout();
                // The field was cleared before this point, so the session is no longer offered
                // once closing starts.
                if (closeSession) {
                    sessionToClose.close();
                }
            }
        }
    }

    public static synchronized void scheduleTimeout(Long timeoutMs) {
        synchronized (WarmUpState.class) {
            if (warmedUpSession != null) {
                timeoutScheduled = true;
                timeoutHandler = new Handler(Looper.getMainLooper());
                timeoutRunnable = new WarmUpTimeoutRunnable();
                // A null timeout falls back to 1000 ms.
                timeoutHandler.postDelayed(timeoutRunnable, timeoutMs == null ? 1000 : timeoutMs.longValue());
            }
        }
    }

    public static synchronized void cancelTimeout() {
        synchronized (WarmUpState.class) {
            // Clearing the flag also keeps a timeout runnable that has already been dequeued from
            // releasing the session.
            timeoutScheduled = false;
            if (timeoutHandler != null) {
                if (timeoutRunnable != null) {
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                }
                timeoutHandler = null;
                timeoutRunnable = null;
            }
        }
    }
}
