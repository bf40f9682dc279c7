package app.livingroom;

/** Where a location request stands: sent, answered, or failed. */
public enum LocationStatus {
    REQUESTED,
    SUCCEEDED,
    FAILED
}
