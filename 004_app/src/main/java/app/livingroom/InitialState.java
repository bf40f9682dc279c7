package app.livingroom;

/**
 * The state a video unit starts from before its first bind: no player view mounted and playback
 * at the start, as a fresh PersistentState holds it.
 */
public class InitialState extends PersistentState {
    /** Whether the video starts playing by itself. */
    public boolean autoplay;
}
