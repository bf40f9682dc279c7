package app.livingroom;

/** The length of a text that may be null. */
public final class TextLengthUtil {
    private TextLengthUtil() {
    }

    public static int getLength(CharSequence text) {
        return text == null ? 0 : text.length();
    }

    public static int length(CharSequence text) {
        return getLength(text);
    }

    /** Characters as the reader counts them: a surrogate pair is one. */
    public static int measure(CharSequence text) {
        return text == null ? 0 : Character.codePointCount(text, 0, text.length());
    }

    /** The length of the text as a counter shows it. */
    public static String format(CharSequence text) {
        return String.valueOf(getLength(text));
    }
}
