package app.livingroom;

/**
 * State of a call as the engine reports it; connected is true while the call is connected.
 */
public final class CallState {
    public boolean connected;
}
