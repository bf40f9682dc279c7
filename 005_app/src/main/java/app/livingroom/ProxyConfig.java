package app.livingroom;

/** The local socket video proxy's settings: the socket it listens on and its read buffer. */
public final class ProxyConfig {
    public static final String SOCKET_NAME = "LocalSocketVideoProxy";
    public final int bufferSize = 8192;
}
