package app.livingroom;

public final class SocketFactoryCheck {
}
