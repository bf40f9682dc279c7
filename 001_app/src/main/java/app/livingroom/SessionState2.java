package app.livingroom;

/**
 * The state of a video host's viewing session: whether it is active and the story header it
 * was opened for.
 */
public final class SessionState2 {
    public final boolean active;
    public final StoryHeader sessionInfo;

    public SessionState2(boolean active, StoryHeader sessionInfo) {
        this.active = active;
        this.sessionInfo = sessionInfo;
    }
}
