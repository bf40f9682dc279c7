package app.livingroom;

/** Whether a value is valid, and if not, why. */
public enum StatusCodes {
    VALID,
    INVALID_NULL,
    INVALID_EMPTY,
    INVALID_WHITESPACE,
    INVALID_ZERO
}
