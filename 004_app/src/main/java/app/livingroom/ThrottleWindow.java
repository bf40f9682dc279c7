package app.livingroom;

/** The story a tooltip was last shown for, and until when (clock ms) it is not shown for it again. */
public final class ThrottleWindow {
    public final String storyId;
    public final long expiryTime;

    public ThrottleWindow(String storyId, long expiryTime) {
        this.storyId = storyId;
        this.expiryTime = expiryTime;
    }
}
