package app.livingroom;

/**
 * Plain mutable fields with no locking.
 */
public final class PendingRequestState {
    public Request request;
    public boolean pending;
    /** When the pending request was made; -1 while none is pending. */
    public long requestTime = -1;
}
