package app.livingroom;

/**
 * Shared boxed int constants.
 */
public final class IntValues {
    public static final Integer FIRST = 0;
    public static final Integer NONE = -1;
    /** How a component's content is mounted when it asks for nothing else. */
    public static final Integer DEFAULT_MOUNT = 0;

    private IntValues() {
    }
}
