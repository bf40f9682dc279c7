/*
 * Six ascending backoff delays, from 0 up to 32.
 */
package app.livingroom;

public final class RetryBackoffSchedule {
   public static final int[] BACKOFF_DELAYS = new int[]{0, 2, 4, 12, 24, 32};
}
