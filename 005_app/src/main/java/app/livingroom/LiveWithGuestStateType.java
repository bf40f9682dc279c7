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
    ENDED_JOINED,
    // Requests the call's controls post for the guest plugin to carry out.
    ACCEPT_CALL,
    DECLINE_CALL,
    LEAVE_CALL,
    LEAVE_AND_COME_BACK_CALL,
    TOGGLE_PIP,
    TOGGLE_PIP_CAM_ROTATE,
    ON_BACK_PRESSED
}
