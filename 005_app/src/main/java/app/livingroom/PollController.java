package app.livingroom;

/**
 * The poll open over a video (binding 33106): at most one at a time. Opening one tells the caller
 * it is shown, or why it could not be; closing or resetting takes it away.
 */
public final class PollController {
    public String activePollId;
    public VideoPoll activePoll;
    public RichVideoPlayer player;
    public Enum<?> showSource;

    public PollController() {
    }

    public final boolean isActive() {
        return this.activePoll != null;
    }

    public final void showPoll(VideoPoll poll, RichVideoPlayer player, Enum<?> source, Runnable onShown, PollFailureCallback onFailure) {
        if (poll == null || poll.pollId == null || player == null) {
            if (onFailure != null) {
                onFailure.onFailure(new IllegalArgumentException("No poll to show"));
            }
            return;
        }
        this.activePoll = poll;
        this.activePollId = poll.pollId;
        this.player = player;
        this.showSource = source;
        if (onShown != null) {
            onShown.run();
        }
    }

    /** Opens the poll from the poll button; autoOpened when no viewer asked for it. */
    public final void showFbbPoll(VideoPoll poll, RichVideoPlayer player, Enum<?> source, boolean autoOpened) {
        showPoll(poll, player, source, null, null);
    }

    public final void close() {
        this.activePoll = null;
        this.activePollId = null;
        this.showSource = null;
    }

    public final void reset() {
        close();
        this.player = null;
    }
}
