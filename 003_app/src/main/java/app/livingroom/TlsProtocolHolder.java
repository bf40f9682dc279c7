package app.livingroom;

public final class TlsProtocolHolder {
    public static volatile TlsProtocolHolder instance;
}
