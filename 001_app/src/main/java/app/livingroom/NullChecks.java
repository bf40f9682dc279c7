/*
 * Each check returns its argument unchanged, so it can wrap an expression inline, and throws on
 * null. The checks differ only in exception type and message.
 */
package app.livingroom;

/**
 * Null checks for parameters and expressions that must not be null.
 */
public final class NullChecks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Here and in checkNotNullArgument, a name of "url" gives the message "url must not be null".
     */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    public static <T> T checkNotNullArgument(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    public static <T> T checkParameterNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return value;
    }

    /**
     * Throws IllegalStateException rather than NullPointerException, marking a null result of an
     * expression rather than a null argument; assertNotNull does the same with a constant message.
     */
    public static <T> T checkExpressionNotNull(T value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
        return value;
    }

    public static <T> T assertNotNull(T value) {
        if (value == null) {
            throw new IllegalStateException("Value must not be null");
        }
        return value;
    }
}
