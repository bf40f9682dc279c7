package app.livingroom;

/**
 * A poll shown during a video; PollListener is told when one becomes available, changes or closes.
 */
public final class VideoPoll {
}
