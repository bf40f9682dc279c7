package app.livingroom;

/** What an avatar's key is: a user's key or a square picture of given sizes. */
public enum ShareTargetType {
    USER_KEY,
    PIC_SQUARE
}
