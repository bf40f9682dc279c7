package app.livingroom;

public final class TlsCipherHolder {
    public static volatile TlsCipherHolder instance;
}
