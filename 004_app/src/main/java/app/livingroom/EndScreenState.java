package app.livingroom;

/**
 * The state of the end screen a video leads to once it has played: whether leaving the full screen
 * player that the end screen opened also closes that player's host.
 */
public final class EndScreenState {
    public boolean dismissOnExit;
}
