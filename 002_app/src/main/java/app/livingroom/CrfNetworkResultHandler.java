package app.livingroom;

/**
 * Takes the network result of one client-ranked feed fetch for the loader state it was made from,
 * and the cause that started the fetch.
 */
public final class CrfNetworkResultHandler extends NetworkResultHandler {
    public final StateHolder2 stateHolder;
    public final FetchCause cause;

    public CrfNetworkResultHandler(StateHolder2 stateHolder, FetchCause cause) {
        this.stateHolder = stateHolder;
        this.cause = cause;
    }
}
