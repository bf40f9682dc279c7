package app.livingroom;

/**
 * The subtitles of one video while a subtitle plugin shows it: whether any of them has been shown.
 */
public final class SubtitleSession {
    public volatile boolean hasBeenShown;
}
