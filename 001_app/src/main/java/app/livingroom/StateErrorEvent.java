package app.livingroom;

/**
 * A failed step of a Showreel request: the request, the state it failed in, and why.
 */
public final class StateErrorEvent {
    public final String requestId;
    public final String state;
    public final Throwable error;

    public StateErrorEvent(String requestId, String state, Throwable error) {
        this.requestId = requestId;
        this.state = state;
        this.error = error;
    }

    @Override
    public String toString() {
        return this.requestId + ": " + this.state + " (" + this.error + ")";
    }
}
