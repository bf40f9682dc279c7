package app.livingroom;

/**
 * Equality that treats two nulls as equal.
 */
public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
