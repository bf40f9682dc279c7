package app.livingroom;

/** Why a pending story was dropped before it could be published. */
public enum PendingStoryFailureReason {
    VERSION_MISMATCH,
    CONTENT_EXPIRED,
    LOGOUT
}
