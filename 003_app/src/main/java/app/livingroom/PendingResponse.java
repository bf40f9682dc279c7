package app.livingroom;

/** A request to the TV waiting for the event that answers it: the event's request id is id. */
public final class PendingResponse {
    public final int id;
    public final ResultFuture future;

    public PendingResponse(int id, ResultFuture future) {
        this.id = id;
        this.future = future;
    }
}
