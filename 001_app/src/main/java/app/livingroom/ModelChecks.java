/*
 * Null checks that hand back their argument, so a check can wrap an expression. The named form
 * throws NullPointerException with "<name> is null", and requireNonNull is the same named check.
 */
package app.livingroom;

/**
 * Checks that the required fields of a model are set.
 */
public final class ModelChecks {
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " is null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String name) {
        return checkNotNull(value, name);
    }
}
