package app.livingroom;

/** Thrown when the checked socket factory cannot be made on this device. */
public final class SocketFactoryException extends RuntimeException {
    public SocketFactoryException(String message) {
        super(message);
    }
}
