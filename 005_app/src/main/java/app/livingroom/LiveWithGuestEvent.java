package app.livingroom;

/**
 * What a guest of a live broadcast does, which moves the guest state machine on.
 */
public enum LiveWithGuestEvent {
    ACCEPT,
    PAUSE,
    LEAVE,
}
