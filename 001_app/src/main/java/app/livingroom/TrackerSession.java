package app.livingroom;

/** One face tracking session and its engine. */
public final class TrackerSession {
    public final TrackerEngine engine;

    public TrackerSession(TrackerEngine engine) {
        this.engine = engine;
    }
}
