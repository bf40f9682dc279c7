package app.livingroom;

/**
 * Sent on a video player's event bus when a talent show's voting opens or closes for the video.
 */
public final class VotingStateEvent implements Event {
    public final boolean votingClosed;

    public VotingStateEvent(boolean votingClosed) {
        this.votingClosed = votingClosed;
    }
}
