/*
 * Static checks that return the checked value when it passes. The null checks throw
 * AssertionError, not the NullPointerException that ArgumentChecks throws. The state and argument
 * checks throw IllegalStateException and IllegalArgumentException. The checkNotNull and
 * assumeNotNull variants forward to or repeat assertNotNull.
 */
package app.livingroom;

/**
 * Assertions on values and state that must hold; a failed one throws.
 */
public final class Assertions {
    public static <T> T assertNotNull(T value) {
        if (value == null) {
            // AssertionError is an Error, so a catch block for Exception does not stop it.
            throw new AssertionError("Expected a value, found null");
        }
        return value;
    }

    public static <T> T assertNotNull(T value, String message) {
        if (value == null) {
            throw new AssertionError(message);
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        return assertNotNull(value);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new AssertionError(message);
        }
        return value;
    }

    public static <T> T assumeNotNull(T value) {
        return assertNotNull(value);
    }

    public static <T> T assumeNotNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
