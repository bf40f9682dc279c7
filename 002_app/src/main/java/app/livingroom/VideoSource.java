package app.livingroom;

public final class VideoSource {
    /** Opens a new session on the source, for a player to watch one of its videos in. */
    public final VideoSession createSession() {
        return new VideoSession();
    }
}
