package app.livingroom;

public final class VideoSource {
    /** The scope the source's services are got from. */
    public ScopeSnapshot injector;

    /** Opens a new session on the source, for a player to watch one of its videos in. */
    public final VideoSession createSession() {
        return new VideoSession();
    }
}
