/*
 * Holds a fixed start time plus a mutable count and accumulated total time that callers update in
 * place.
 */
package app.livingroom;

public final class TimedCount {
  public final long startTime;

  public int count;
  public long totalTime;

  public TimedCount(long startTime, int count, long totalTime) {
    this.startTime = startTime;
    this.count = count;
    this.totalTime = totalTime;
  }
}
