package app.livingroom;

/** Checks and joins of text. */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    /** True for null and for text of whitespace only. */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean hasText(CharSequence text) {
        return !isNullOrBlank(text);
    }

    public static boolean equal(CharSequence a, CharSequence b) {
        return a == null ? b == null : b != null && a.toString().contentEquals(b);
    }

    /** The parts one after another; a null part adds nothing. */
    public static String concat(CharSequence... parts) {
        StringBuilder joined = new StringBuilder();
        for (CharSequence part : parts) {
            if (part != null) {
                joined.append(part);
            }
        }
        return joined.toString();
    }
}
