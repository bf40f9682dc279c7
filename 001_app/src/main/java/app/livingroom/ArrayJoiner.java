/*
 * Three static joins that put SEPARATOR between neighbouring items, with no brackets around them.
 * An empty array gives an empty string, and one item gives that item alone.
 */
package app.livingroom;

/** Joins array annotations with the ",,," separator that marker annotations use. */
public final class ArrayJoiner {
    private static final String SEPARATOR = ",,,";

    private ArrayJoiner() {
    }

    public static String joinDoubles(double[] values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(SEPARATOR);
            }
            // For example, {1.5, 2.0} gives 1.5,,,2.0.
            sb.append(values[i]);
        }
        return sb.toString();
    }

    public static String joinInts(int[] values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(SEPARATOR);
            }
            sb.append(values[i]);
        }
        return sb.toString();
    }

    public static String joinStrings(String[] values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(SEPARATOR);
            }
            // Strings go in unchanged and without quotes, and a null item goes in as the text
            // null.
            sb.append(values[i]);
        }
        return sb.toString();
    }
}
