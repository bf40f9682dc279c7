/*
 * Map key that pairs a feed name with a caller name. Equality and hash both read both fields, so
 * neither may be null; hashCode is 31 times the feed hash plus the caller hash.
 */
package app.livingroom;

public final class FeedRequestKey {
  public final String feedName;
  public final String callerName;

  public FeedRequestKey(String feedName, String callerName) {
    this.feedName = feedName;
    this.callerName = callerName;
  }

  @Override
  public boolean equals(Object that) {
    if (this == that) return true;
    if (that == null || getClass() != that.getClass()) return false;
    final FeedRequestKey thatKey = (FeedRequestKey) that;
    return feedName.equals(thatKey.feedName) && callerName.equals(thatKey.callerName);
  }

  @Override
  public int hashCode() {
    return 31 * feedName.hashCode() + callerName.hashCode();
  }
}
