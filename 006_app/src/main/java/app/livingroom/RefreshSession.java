package app.livingroom;

/** A session of a refreshing screen: the host the session runs in. */
public final class RefreshSession {
    public final RefreshHost host;

    public RefreshSession(RefreshHost host) {
        this.host = host;
    }
}
