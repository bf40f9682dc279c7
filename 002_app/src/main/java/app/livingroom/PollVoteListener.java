package app.livingroom;

/**
 * Told when a poll vote has gone through; PollVoteStoryUpdater is the one implementer here.
 */
public interface PollVoteListener {
    void onPollVoted(Object response);
}
