package app.livingroom;

/** Builds a comma-separated list of names one item at a time. */
public final class StringListUtil {
    private StringListUtil() {
    }

    /** Appends the item, after a ", " when separated is set and the list already holds an item. */
    public static void appendItem(StringBuilder builder, String item, boolean separated) {
        if (separated && builder.length() > 0) {
            builder.append(", ");
        }
        builder.append(item);
    }
}
