package app.livingroom;

/** What happened in a live-with-guest session, as logged. */
public enum LiveWithGuestStateType {
    INVITED,
    ACCEPT_FAILED,
    STARTED,
    CONNECTED,
    ONGOING,
    DISCONNECTED,
    BACK_PRESSED,
    DISMISSED,
    REMOTE_ENDED,
    ENDED,
    ENDED_JOINED
}
