package app.livingroom;

/**
 * The performance marker a comment action is timed under, handed to the environment that carries
 * the action out.
 */
public final class CommentPerfMarkers {
    public final int markerId;

    public CommentPerfMarkers(int markerId) {
        this.markerId = markerId;
    }
}
