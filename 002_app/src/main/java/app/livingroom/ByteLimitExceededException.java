package app.livingroom;

import java.io.IOException;

/**
 * Thrown when a limit of bytes is exceeded.
 */
public final class ByteLimitExceededException extends IOException {

  private final int mExcessBytes;

  /**
   * maxBytes 100 and excessBytes 5 give "Exceeded limit of 100 bytes by 5 bytes".
   */
  public ByteLimitExceededException(long maxBytes, int excessBytes) {
    super("Exceeded limit of " + maxBytes + " bytes by " + excessBytes + " bytes");
    mExcessBytes = excessBytes;
  }
}
