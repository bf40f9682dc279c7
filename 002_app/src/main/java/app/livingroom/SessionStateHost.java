package app.livingroom;

/** A composer model that knows the state of its session. */
public interface SessionStateHost {
    SessionState getSessionState();
}
