package app.livingroom;

/** How much a player shows about the video it plays besides the video itself. */
public enum PlayerInfoLevel {
    NO_INFO,
    BASIC_INFO,
    FULL_INFO
}
