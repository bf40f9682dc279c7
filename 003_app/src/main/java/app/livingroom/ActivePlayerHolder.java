package app.livingroom;

/**
 * The player view in front among the open inline sessions: the one whose visible seek bar the
 * hidden seek bar plugins write to.
 */
public final class ActivePlayerHolder {
    public VideoPlayerView player;
}
