package app.livingroom;

/** Owns a refresh listener: the session whose host's controller each refresh tick goes to. */
public final class RefreshListenerOwner {
    public final RefreshSession session;

    public RefreshListenerOwner(RefreshSession session) {
        this.session = session;
    }
}
