package app.livingroom;

/**
 * Argument checks of the player code: a null where a value is required fails at once.
 */
public final class FormatChecks {
    private FormatChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
