package app.livingroom;

public final class SocketFactoryConfig {
    public static volatile SocketFactoryConfig instance;
}
