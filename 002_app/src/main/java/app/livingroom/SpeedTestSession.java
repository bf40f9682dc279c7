/*
 * One speed test run: its start time and its task, which is null until assigned.
 */
package app.livingroom;

public final class SpeedTestSession {
   public long startTimeMs;
   public AsyncImageLoader task = null;

   public SpeedTestSession(long startTimeMs) {
      this.startTimeMs = startTimeMs;
   }
}
