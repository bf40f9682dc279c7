/*
 * Uses the supplied clock when it is non-null, else SystemClock.elapsedRealtime() (milliseconds
 * since boot).
 */
package app.livingroom;

import android.os.SystemClock;

public final class ClockUtil {
    public static long currentTimeMs(Clock3 clock) {
        return clock != null ? clock.now() : SystemClock.elapsedRealtime();
    }
}
