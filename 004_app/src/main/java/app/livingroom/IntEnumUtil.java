package app.livingroom;

/**
 * Compares and hashes the int-coded enum values (Integer constants such as VisibilityState2's)
 * that stand in for enums in the code.
 */
public final class IntEnumUtil {
    private IntEnumUtil() {
    }

    /** Equal when both name the same value or both are null. */
    public static boolean equal(Integer a, Integer b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isSame(int a, int b) {
        return a == b;
    }

    public static int hash(int value) {
        return value;
    }
}
