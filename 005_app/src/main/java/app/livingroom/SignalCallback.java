package app.livingroom;

/**
 * Receives what a signal request brings back: the token, placement, event type, collector version
 * and transport it was sent with, then the answer's body and its error body (or the encoded
 * payload and "{}").
 */
public interface SignalCallback {
    void fire(String token, String placement, String eventType, String version, String transport, String body, String errorBody);
}
