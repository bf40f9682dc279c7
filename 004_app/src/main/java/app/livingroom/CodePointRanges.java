/*
 * Converts ranges between UTF-16 char offsets and Unicode code point offsets, where a
 * supplementary character counts as two chars but one code point. Bad input becomes a checked
 * CodePointRangeException, which toCharRangeFromCodePoints turns into RangeNotFoundException.
 */
package app.livingroom;

public final class CodePointRanges {
  public static CodePointRange toCodePointRange(String fullString, UTF16Range charRange)
      throws CodePointRangeException {

    if (charRange.start < 0
        || charRange.start > fullString.length()
        || charRange.length < 0
        || charRange.length + charRange.start > fullString.length()) {
      throw new CodePointRangeException("Range "
          + charRange
          + " out of bounds for string: ["
          + fullString
          + "]");
    }

    // Example: "a", one supplementary character and "b" give length 4; the char range with start 1
    // and length 2 gives code point start 1 and length 1.
    int start = fullString.codePointCount(0, charRange.start);
    int length = fullString.codePointCount(charRange.start, charRange.getEnd());
    return new CodePointRange(start, length);
  }

  public static UTF16Range toCharRange(CharSequence text, int codePointStart, int codePointLength)
      throws CodePointRangeException {
    try {
      // offsetByCodePoints throws IndexOutOfBoundsException past the end.
      int charStart = Character.offsetByCodePoints(text, 0, codePointStart);
      // Counting resumes from charStart, so the reverse of the example above, code points 1+1,
      // yields chars 1 to 3, i.e. length 2.
      int charEnd = Character.offsetByCodePoints(text, charStart, codePointLength);

      return new UTF16Range(charStart, charEnd - charStart);
    } catch (IndexOutOfBoundsException exn) {
      throw new CodePointRangeException();
    }
  }

  /** The UTF-16 range of r in fillTermString; a range outside the text throws RangeNotFoundException. */
  public static UTF16Range toCharRangeFromCodePoints(String fillTermString, CodePointRange r) {
    try {
      return toCharRange(fillTermString, r.start, r.length);
    } catch (CodePointRangeException e) {
      // The method declares no throws clause, so RangeNotFoundException is unchecked; the message
      // reads e.g. "Range 3+2 not in text", and the cause is kept.
      throw new RangeNotFoundException("Range " + r.start + "+" + r.length + " not in text", e);
    }
  }
}
