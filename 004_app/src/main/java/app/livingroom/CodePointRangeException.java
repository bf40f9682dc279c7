package app.livingroom;

/**
 * Thrown when a range cannot be converted between UTF-16 offsets and code point offsets.
 */
public final class CodePointRangeException
    extends Exception {
  /**
   * Used by toCharRange when offsets run past the end of the text.
   */
  public CodePointRangeException() {
  }

  public CodePointRangeException(String msg) {
    super(msg);
  }
}
