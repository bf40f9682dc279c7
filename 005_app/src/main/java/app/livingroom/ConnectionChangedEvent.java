package app.livingroom;

/** The device's data connection came or went. */
public final class ConnectionChangedEvent implements Event {
    public final boolean connected;

    public ConnectionChangedEvent(boolean connected) {
        this.connected = connected;
    }
}
