package app.livingroom;

/**
 * Follows the polls of a video: told when one becomes available, changes or closes, and when the
 * video it belongs to goes away.
 */
public interface PollListener {
    void onPollAvailable(VideoPoll poll);

    void onPollUpdated(VideoPoll poll);

    void onPollClosed(VideoPoll poll);

    void onDetached();
}
