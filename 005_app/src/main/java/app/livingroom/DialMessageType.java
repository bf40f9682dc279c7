package app.livingroom;

/** What a message from the TV is: the answer to a command, or one of the TV's own events. */
public enum DialMessageType {
    COMMAND_RESULT,
    SESSION,
    VOLUME,
    PLAYER_STATE,
    DISCONNECT
}
