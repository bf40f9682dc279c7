/*
 * Static text helpers: one joins any objects into a string, the other tests for null or empty
 * text.
 */
package app.livingroom;

/** Joins pieces of text, and tells empty text. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // append(Object) goes through String.valueOf, so a null part adds the text "null", and
            // no parts at all give an empty string.
            builder.append(part);
        }
        return builder.toString();
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
