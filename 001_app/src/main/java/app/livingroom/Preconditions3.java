package app.livingroom;

/**
 * The null checks compiled into Kotlin code: each names the parameter, property or expression
 * that must not be null, and fails with a NullPointerException that says so.
 */
public final class Preconditions3 {

    private Preconditions3() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T checkNotNullNamed(T value, String name) {
        return checkNotNull(value, name + " must not be null");
    }

    public static <T> T checkNotNullResult(T value, String expression) {
        return checkNotNull(value, expression + " must not be null");
    }

    public static <T> T checkNotNullExpressionValue(T value, String expression) {
        return checkNotNull(value, expression + " must not be null");
    }

    public static <T> T checkExpressionValue(T value, String expression) {
        return checkNotNull(value, expression + " must not be null");
    }

    public static <T> T checkNotNullParameter(T value, String parameter) {
        return checkNotNull(value, "Parameter specified as non-null is null: parameter " + parameter);
    }

    public static <T> T checkParameterIsNotNull(T value, String parameter) {
        return checkNotNullParameter(value, parameter);
    }

    public static void throwUninitialized(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws the throwable as it is, or wrapped when it is a checked exception. */
    public static void throwException(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        throw new RuntimeException(throwable);
    }
}
