package app.livingroom;

/** What a player's status overlay shows: nothing, or that its video plays on the TV. */
public enum PlayerStatusMode {
    NONE,
    CASTING
}
