package app.livingroom;

public final class VideoSource {
    /** The scope the source's services are got from. */
    public ScopeSnapshot injector;

    /** Reads the live position of the low-latency plugin bound to this source; 0 while none is. */
    public final LivePositionReader livePositionReader = new LivePositionReader();

    /** Who watches the source's videos; null while the source does not say. */
    public UserInfoSource userInfoSource;

    /** The session the source's game plugin watches its video in, opened anew once released. */
    private VideoSession session;

    public final synchronized VideoSession getSession() {
        if (session == null || session.released) {
            session = createSession();
        }
        return session;
    }

    /** Opens a new session on the source, for a player to watch one of its videos in. */
    public final VideoSession createSession() {
        return new VideoSession();
    }

    public final UserInfoSource getUserInfoSource() {
        return userInfoSource;
    }
}
