/*
 * Returns System.nanoTime, a monotonic reading that is meaningful only as a difference between two
 * calls.
 */
package app.livingroom;

public final class NanoClock {

  public static long nowNanos() {
    return System.nanoTime();
  }
}
