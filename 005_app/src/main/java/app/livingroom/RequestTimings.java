/*
 * Holds one request's clock readings, with -1 marking a phase not yet reached; ordering uses
 * creation time alone, so sorting puts the earliest-started request first.
 */
package app.livingroom;

public final class RequestTimings implements Comparable {
  public int sourceType;
  public long failureTime = -1;
  public long firstByteTime = -1;
  public long successTime = -1;
  public final long createdTime;

  public RequestTimings(long createdTime) {
    this.createdTime = createdTime;
  }

  @Override
  public int compareTo(Object that) {
    return Long.compare(createdTime, ((RequestTimings) that).createdTime);
  }
}
