package app.livingroom;

/**
 * A mutable holder for the poll option index, wrapped into ComposerPollNavigationData.
 */
public final class PollGifCallerInfo {
    public int index;
}
