package app.livingroom;

/** A check the device's TLS stack must pass before the app wraps its socket factory. */
public interface SocketFactoryCheck {
    boolean passes();
}
