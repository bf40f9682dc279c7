package app.livingroom;

/** Whether an id is valid, and if not, why: the codes a viewer id check gives. */
public final class StatusCodes {
    public static final Integer VALID = 0;
    public static final Integer INVALID_EMPTY = 1;
    public static final Integer INVALID_NULL = 2;
    public static final Integer INVALID_WHITESPACE = 3;
    public static final Integer INVALID_ZERO = 4;

    private StatusCodes() {
    }
}
