package app.livingroom;

/** Starts a page tab's performance markers, by name, at the time given. */
public interface TabMarkerLogger {
    void markerStart(String markerName, long startTime);
}
