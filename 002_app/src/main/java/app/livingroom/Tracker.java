package app.livingroom;

/**
 * The send plugin's tracker of one logging session, by the session's logger id; its monitor guards
 * the session's send state.
 */
public final class Tracker {
    public final long loggerId;

    public Tracker(long loggerId) {
        this.loggerId = loggerId;
    }
}
