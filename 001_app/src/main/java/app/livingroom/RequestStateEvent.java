package app.livingroom;

/**
 * One step a request reached, for the state log: the request and the state's name.
 */
public final class RequestStateEvent {
    public final String requestId;
    public final String state;

    public RequestStateEvent(String requestId, String state) {
        this.requestId = requestId;
        this.state = state;
    }

    @Override
    public String toString() {
        return this.requestId + ": " + this.state;
    }
}
