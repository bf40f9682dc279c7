package app.livingroom;

/**
 * Builds strings by putting the given parts one after another.
 */
public final class StringConcat {
    public static String concat(Object... parts) {
        return StringUtil2.concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String concatBoolean(Object... parts) {
        return concat(parts);
    }

    /** The separator followed by what goes after it, such as a comma and a space. */
    public static String appendSeparator(String separator, String suffix) {
        return concat(separator, suffix);
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }
}
