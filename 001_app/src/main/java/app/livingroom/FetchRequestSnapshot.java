/*
 * Immutable record of one fetched entry: its key, value, data, an extra value, whether it is
 * fresh, when it was taken, and a count.
 */
package app.livingroom;

public final class FetchRequestSnapshot
{
  public final Object data;
  
  public final Object extra;
  
  public final boolean isFresh;
  
  public final Object key;
  
  public final long timestamp;
  
  public final Object value;
  
  public final int count;
  
  /**
   * Nothing is validated, so null objects pass through.
   */
  public FetchRequestSnapshot(Object key, Object value, Object data, Object extra, boolean isFresh, long timestamp, int count) {
    this.key = key;
    this.value = value;
    this.data = data;
    this.extra = extra;
    this.isFresh = isFresh;
    this.timestamp = timestamp;
    this.count = count;
  }
}
