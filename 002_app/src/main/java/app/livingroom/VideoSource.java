package app.livingroom;

public final class VideoSource {
    /** The scope the source's services are got from. */
    public ScopeSnapshot injector;

    /** Reads the live position of the low-latency plugin bound to this source; 0 while none is. */
    public final LivePositionReader livePositionReader = new LivePositionReader();

    /** Opens a new session on the source, for a player to watch one of its videos in. */
    public final VideoSession createSession() {
        return new VideoSession();
    }
}
