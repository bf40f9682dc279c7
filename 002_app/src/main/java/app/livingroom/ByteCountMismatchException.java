package app.livingroom;

import java.io.IOException;

/**
 * Thrown when the number of bytes read differs from the expected number.
 */
public final class ByteCountMismatchException extends IOException {
  /**
   * The read count comes first here but is printed second.
   */
  public ByteCountMismatchException(long readBytes, long expectedBytes) {
    super("Expected " + expectedBytes + " bytes but got " + readBytes + " bytes");
  }
}
