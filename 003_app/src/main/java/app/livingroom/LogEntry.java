/*
 * Immutable record of one deferred log message, its flush flag and its capture time.
 */
package app.livingroom;

public final class LogEntry {
  /**
   * Sentinel compared by identity, so a new entry with the same values is not treated as empty.
   */
  public final static LogEntry EMPTY = new LogEntry("", false, 0L);

  public final String message;
  public final boolean flush;
  public final long timestamp;

  public LogEntry(final String message, final boolean flush, final long timestamp) {
    this.message = message;
    this.flush = flush;
    this.timestamp = timestamp;
  }
}
