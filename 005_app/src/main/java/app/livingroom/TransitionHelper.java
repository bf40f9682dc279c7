package app.livingroom;

/** Decides whether a transition plays the handed-over player on by itself. */
public class TransitionHelper {
    /** A player still playing goes on through the transition; any other needs to be played. */
    public boolean shouldTransition(RichVideoPlayer player) {
        return player != null && player.isPlaying();
    }
}
