package app.livingroom;

/** Turns ranges counted in code points into ranges of the text's UTF-16 chars. */
public final class TextRangeFinder {
    private TextRangeFinder() {
    }

    /**
     * The chars of the codePointLength code points that start at code point codePointStart; a
     * range past the end of the text throws.
     */
    public static UTF16Range toCharRange(CharSequence text, int codePointStart, int codePointLength) throws CodePointRangeException {
        if (codePointStart < 0 || codePointLength < 0) {
            throw new CodePointRangeException("Negative range " + codePointStart + ", " + codePointLength);
        }
        try {
            int start = Character.offsetByCodePoints(text, 0, codePointStart);
            int end = Character.offsetByCodePoints(text, start, codePointLength);
            return new UTF16Range(start, end - start);
        } catch (IndexOutOfBoundsException e) {
            throw new CodePointRangeException("Range " + codePointStart + ", " + codePointLength + " runs past the text");
        }
    }

    /**
     * The chars of range, given in code points of text; a range past the end of the text throws
     * RangeNotFoundException.
     */
    public static UTF16Range toCharRangeFromCodePoints(String text, TextRange range) {
        try {
            return toCharRange(text, range.start, range.length);
        } catch (CodePointRangeException e) {
            throw new RangeNotFoundException(e.getMessage(), e);
        }
    }
}
