package app.livingroom;

/** Where a player stands in a live game. */
public enum ParticipationState {
    UNKNOWN,
    ACTIVE,
    OUT_OF_GAME
}
