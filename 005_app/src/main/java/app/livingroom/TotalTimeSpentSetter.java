package app.livingroom;

/**
 * Kept among a player session's subscriptions while an ad break controller watches the video: it
 * asks the session's player to count the total time spent watching, which the controller's
 * mid-roll timing reads.
 */
public final class TotalTimeSpentSetter {
    /** Turns the count on for player; a null player is left alone. */
    public final void apply(VideoPlayer3 player) {
        if (player != null) {
            player.setShouldCalculateTotalTimeSpent(true);
        }
    }
}
