package app.livingroom;

import java.io.Writer;

/** Pending log entries that can be counted and written out for an upload. */
public interface LogSink {
  /** Returns how many entries are held. */
  int size();

  /** Returns whether entries are waiting to be written. */
  boolean hasPending();

  /** Writes the held entries to the given writer. */
  void writeTo(Writer out);
}
