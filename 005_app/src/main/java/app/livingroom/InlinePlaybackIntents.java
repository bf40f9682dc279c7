package app.livingroom;

/** The local broadcast that pauses the inline players, and its trigger extra. */
public final class InlinePlaybackIntents {
    public static final String ACTION_PAUSE = "app.livingroom.inline_video.PAUSE";
    public static final String EXTRA_TRIGGER = "trigger";

    private InlinePlaybackIntents() {
    }
}
