package app.livingroom;

/**
 * The API error codes a refused place creation comes back with. PlaceCreateCall picks the
 * exception to throw by the ordinal, so the order of the constants matters.
 */
public enum PlaceCreationErrorCode {
    BLOCKED(2401),
    REJECTED(2402),
    CONFLICT(2403),
    SIMILAR_PLACES(2404),
    INVALID_NAME(2405),
    NAME_NOT_ALLOWED(2406),
    INVALID_ADDRESS(2407),
    LIMIT_REACHED(2408),
    OTHER(-1);

    public final int errorCode;

    PlaceCreationErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
