package app.livingroom;

/** Keys of the invite screen's background tasks; a new task under a key replaces the running one. */
public enum InviteTaskKey {
    FETCH_INIT_ID
}
