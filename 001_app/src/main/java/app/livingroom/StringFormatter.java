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

    public static String joinWith(Object... parts) {
        return concat(parts);
    }

    /** A log tag: the area, then the name of the class that logs. */
    public static String buildTag(String area, String name) {
        return concat(area, ":", name);
    }

    /** A grouping key of a name and a version. */
    public static String buildKey(String name, int version) {
        return concat(name, "@", version);
    }
}
