package app.livingroom;

/** The client auth key request in flight, if any; cleared when its result comes back. */
public final class AuthRequestTracker {
    public volatile String currentRequest;
}
