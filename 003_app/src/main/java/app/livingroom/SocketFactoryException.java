package app.livingroom;

public final class SocketFactoryException {
}
