package app.livingroom;

/** Number formatting for log fields. */
public final class NumberUtil {
    private NumberUtil() {
    }

    /** The number as text, or null when there is none. */
    public static String toStringOrNull(Integer value) {
        return value == null ? null : value.toString();
    }
}
