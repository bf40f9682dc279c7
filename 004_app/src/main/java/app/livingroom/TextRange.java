package app.livingroom;

/**
 * A pair of ints: an offset and a length into a text (entity and media ranges), or, for
 * truncation, the character limit (start) and the line limit (length).
 */
public final class TextRange {
    public final int start;
    public final int length;

    public TextRange(int start, int length) {
        this.start = start;
        this.length = length;
    }

    public static TextRange create(int start, int length) {
        return new TextRange(start, length);
    }

    public static TextRange of(int start, int length) {
        return new TextRange(start, length);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextRange)) {
            return false;
        }
        TextRange range = (TextRange) other;
        return start == range.start && length == range.length;
    }

    @Override
    public int hashCode() {
        return start * 31 + length;
    }

    @Override
    public String toString() {
        return "TextRange{" + start + ", " + length + "}";
    }
}
