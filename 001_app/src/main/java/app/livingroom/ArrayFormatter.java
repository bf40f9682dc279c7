/*
 * Each method builds its text in one StringBuilder: an opening bracket, the items with a comma
 * before every one but the first, then the closing bracket. An empty array gives [], and a null
 * array throws NullPointerException at values.length. Numbers and booleans take StringBuilder's
 * own text form.
 */
package app.livingroom;

/**
 * Writes array metadata values as one text: the items joined by commas, strings quoted and
 * escaped, e.g. [1,2,3] or ["a","b\"c"].
 */
public final class ArrayFormatter {
    public static String formatDoubles(double[] values) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            // Doubles keep Java's form: 1 prints as 1.0, and NaN and Infinity print as words.
            sb.append(values[i]);
        }
        return sb.append(']').toString();
    }

    public static String formatInts(int[] values) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(values[i]);
        }
        return sb.append(']').toString();
    }

    public static String formatBooleans(boolean[] values) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(values[i]);
        }
        return sb.append(']').toString();
    }

    public static String formatStrings(String[] values) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            // A null item is written as bare null, unquoted, so it differs from the quoted string
            // "null".
            if (values[i] == null) {
                sb.append("null");
            } else {
                // Backslashes are escaped before quotes. In the other order, the backslash added
                // before each quote would itself be doubled, e.g. b"c would give b\\"c.
                sb.append('"').append(values[i].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            }
        }
        return sb.append(']').toString();
    }
}
