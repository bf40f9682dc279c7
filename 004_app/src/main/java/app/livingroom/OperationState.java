package app.livingroom;

/** Where one upload operation of the banner stands. */
public enum OperationState {
    WAITING,
    UPLOADING,
    PENDING,
    FAILED
}
