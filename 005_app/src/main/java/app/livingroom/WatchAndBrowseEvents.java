package app.livingroom;

/** The names of the events a watch-and-browse session logs, by code. */
public final class WatchAndBrowseEvents {
    private WatchAndBrowseEvents() {
    }

    /** Code 3 is the browser's event: its page loads, errors and fallbacks. */
    public static String getEventName(int code) {
        switch (code) {
            case 3:
                return "watch_and_browse_browser_event";
            default:
                throw new IllegalArgumentException(String.valueOf(code));
        }
    }
}
