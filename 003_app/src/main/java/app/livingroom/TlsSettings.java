package app.livingroom;

public final class TlsSettings {
    public static volatile TlsSettings instance;
}
