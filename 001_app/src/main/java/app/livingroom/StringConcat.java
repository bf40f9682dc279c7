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
}
