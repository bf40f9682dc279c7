package app.livingroom;

/**
 * Helpers for value classes' equals and hashCode, and for checking required fields.
 */
public final class FieldUtil {
    private FieldUtil() {
    }

    /** Whether a and b are both null or equal. */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** hash with value's hash folded in; a null value counts as 0. */
    public static int hashObject(int hash, Object value) {
        return hash * 31 + (value == null ? 0 : value.hashCode());
    }

    public static int hashLong(int hash, long value) {
        return hash * 31 + (int) (value ^ (value >>> 32));
    }

    /** value, which must not be null; name says which field it is when it is. */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " is null");
        }
        return value;
    }
}
