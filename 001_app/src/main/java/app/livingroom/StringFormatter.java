package app.livingroom;

/**
 * Builds strings by putting the given parts one after another.
 */
public final class StringFormatter {
    public static String concat(Object... parts) {
        return StringUtil2.concat(parts);
    }

    public static String concatWithInt(Object... parts) {
        return concat(parts);
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    /** A cache or request key made of its parts, joined. */
    public static String formatKey(Object... parts) {
        return concat(parts);
    }

    public static String concatThree(Object... parts) {
        return concat(parts);
    }
}
