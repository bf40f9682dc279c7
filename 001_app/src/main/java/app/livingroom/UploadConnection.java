package app.livingroom;

/** Lockable upload connection. */
public interface UploadConnection extends LogSink {
  /** Returns whether the connection is locked. */
  boolean isLocked();

  /** Commits the uploaded data. */
  void commit();

  /** Releases the lock. */
  void unlock();
}
