package app.livingroom;

/**
 * Checks the required fields of a parameter object as it is built.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " is null");
        }
        return value;
    }
}
