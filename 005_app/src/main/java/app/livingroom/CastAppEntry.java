package app.livingroom;

/**
 * A cast session registered with the CastApplicationManager, attached to the receiver application
 * whenever that application connects.
 */
public final class CastAppEntry {
    public final CastSession2 session;

    public CastAppEntry(CastSession2 session) {
        this.session = session;
    }
}
