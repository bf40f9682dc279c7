/*
 * Gives each thread its own 2048-byte array, created on first get().
 */
package app.livingroom;

/** Per-thread 2048-byte buffer. */
public final class BufferThreadLocal extends ThreadLocal {
  @Override
  public final Object initialValue() {
    return new byte[2048];
  }
}
