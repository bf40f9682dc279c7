package app.livingroom;

/**
 * Why a service operation failed, or OK when it did not.
 */
public enum ServiceErrorCode {
    OK,
    UNKNOWN,
    ERROR,
    CANCELLED,
    CONNECTION_FAILURE,
    NOT_ALLOWED,
    ORCA_SERVICE_IPC_FAILURE,
    PIN_ERROR;

    /** The code as the number that error logs report. */
    public final int mAsInt = ordinal();
}
