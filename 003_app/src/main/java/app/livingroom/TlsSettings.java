package app.livingroom;

/** The TLS versions the app's sockets enable. */
public final class TlsSettings {
    public static volatile TlsSettings instance;

    public final String[] enabledProtocols = {"TLSv1.2", "TLSv1.3"};
}
