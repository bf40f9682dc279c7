package app.livingroom;

/**
 * Static utility method for converting a long to a byte.
 */
public final class ByteConversions {
  public static byte toByte(long input) {
    // Only 0..255 pass: 200 becomes (byte) -56, while -1 and 256 throw.
    if (input >> 8 != 0) {
      throw new IllegalArgumentException(StringUtil2.format("Out of range: ", input));
    }
    return (byte)input;
  }
}
