package app.livingroom;

/**
 * Makes the tracker of a logging session.
 */
public class TrackerFactory {
    public Tracker create(long loggerId) {
        return new Tracker(loggerId);
    }
}
