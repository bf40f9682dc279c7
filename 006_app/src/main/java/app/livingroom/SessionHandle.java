package app.livingroom;

/**
 * A key of the session registry: it stands for one inline player view and leads to the video
 * session that view shows.
 */
public final class SessionHandle {
    public final VideoSession session;

    public SessionHandle(VideoSession session) {
        this.session = session;
    }
}
