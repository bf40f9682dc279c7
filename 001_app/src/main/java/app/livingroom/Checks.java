package app.livingroom;

/**
 * Checks a caller's assumptions and throws when one does not hold: a null where a value must be
 * (NullPointerException, or AssertionError for the assert forms) or a false condition
 * (IllegalStateException for state, IllegalArgumentException for arguments, AssertionError for
 * the assert forms). A message, formatted with its arguments, says what was wrong.
 */
public final class Checks {
    private Checks() {
    }

    private static String message(String format, Object... args) {
        if (format == null || args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (java.util.IllegalFormatException e) {
            return format + " " + java.util.Arrays.toString(args);
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String format, Object... args) {
        if (value == null) {
            throw new NullPointerException(message(format, args));
        }
        return value;
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void check(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException(message(format, args));
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(message(format, args));
        }
    }

    public static <T> T assertNotNull(T value) {
        if (value == null) {
            throw new AssertionError("Expected object to not be null!");
        }
        return value;
    }

    public static <T> T assertNotNull(T value, String format, Object... args) {
        if (value == null) {
            throw new AssertionError(message(format, args));
        }
        return value;
    }

    public static void assertCondition(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError(message(format, args));
        }
    }

    public static void checkState(boolean condition) {
        check(condition);
    }

    public static void checkState(boolean condition, String format, Object... args) {
        check(condition, format, args);
    }
}
