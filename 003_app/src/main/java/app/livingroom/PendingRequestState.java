package app.livingroom;

/**
 * Plain mutable fields with no locking.
 */
public final class PendingRequestState {
    public Request request;
    public boolean pending;
}
