package app.livingroom;

import android.os.Build;
import android.os.SystemClock;

/**
 * Provides a monotonic timestamp at nanosecond precision.
 * The timestamp has an arbitrary start point but it never decreases.
 */
public final class MonotonicClock3 implements Clock2 {

  public static final MonotonicClock3 instance = new MonotonicClock3();

  private long lastTimestamp = 0;

  private MonotonicClock3() {}

  @Override
  public synchronized long getTimestampNs() {
    // elapsedRealtimeNanos exists from API 17 and keeps counting through deep sleep. Older devices
    // fall back to System.nanoTime. The method is synchronized, so concurrent readers do not
    // interleave writes to lastTimestamp.
    if (Build.VERSION.SDK_INT >= 17) {
      lastTimestamp = SystemClock.elapsedRealtimeNanos();
    } else {
      lastTimestamp = System.nanoTime();
    }
    return lastTimestamp;
  }
}
