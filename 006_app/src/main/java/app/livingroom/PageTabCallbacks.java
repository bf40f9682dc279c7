package app.livingroom;

/** What a page tab's host gives it: the marker logger of its loading, flushed when it pauses. */
public interface PageTabCallbacks {
    TabMarkerLogger getMarkerLogger();

    void flush();
}
