package app.livingroom;

import android.os.SystemClock;

/** Counts how long the feedback's comments take to show; stopping it records the time. */
public class ProgressTimer {
    public final long startMs = SystemClock.uptimeMillis();
    public long elapsedMs = -1;

    public static void stop(ProgressTimer timer) {
        if (timer.elapsedMs < 0) {
            timer.elapsedMs = SystemClock.uptimeMillis() - timer.startMs;
        }
    }
}
