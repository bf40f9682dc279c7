package app.livingroom;

/** Null-safe emptiness checks for texts. */
public final class TextChecks {
    private TextChecks() {
    }

    /** Whether text is null or has no characters. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }
}
