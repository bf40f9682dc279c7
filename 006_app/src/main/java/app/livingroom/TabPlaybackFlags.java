package app.livingroom;

/** Whether videos in page tabs may play; page events turn it off and on again. */
public final class TabPlaybackFlags {
    public static volatile boolean enabled = true;

    private TabPlaybackFlags() {
    }
}
