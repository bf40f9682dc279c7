package app.livingroom;

/** The actions of the composer's session. */
public final class SessionActionPlugin {
    public final ComposerSession session;

    public SessionActionPlugin(ComposerSession session) {
        this.session = session;
    }
}
