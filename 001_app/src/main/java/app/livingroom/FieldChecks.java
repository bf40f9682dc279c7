package app.livingroom;

/** Checks that a model's required field was given, naming the field when it was not. */
public final class FieldChecks {
    private FieldChecks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String fieldName) {
        if (value == null) {
            throw new NullPointerException(fieldName + " is null");
        }
        return value;
    }

    public static <T> T checkFieldNotNull(T value, String fieldName) {
        return checkNotNull(value, fieldName);
    }

    public static <T> T checkField(T value, String fieldName) {
        return checkNotNull(value, fieldName);
    }
}
