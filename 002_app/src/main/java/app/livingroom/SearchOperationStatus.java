package app.livingroom;

/** The operation_status of a sticker search event. */
public enum SearchOperationStatus {
    STARTED,
    COMPLETED,
    FAILED,
    DISCARDED
}
