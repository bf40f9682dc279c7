package app.livingroom;

/**
 * A live stream's session: its connection is the transport listener that follows whether the
 * stream is connected.
 */
public final class LiveStatusSession {
    public final TransportStateListener connection;

    public LiveStatusSession(TransportStateListener connection) {
        this.connection = connection;
    }
}
