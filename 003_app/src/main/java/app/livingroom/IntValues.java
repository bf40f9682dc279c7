package app.livingroom;

/**
 * Shared boxed int constants.
 */
public final class IntValues {
    public static final Integer FIRST = 0;

    private IntValues() {
    }
}
