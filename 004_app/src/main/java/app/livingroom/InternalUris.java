package app.livingroom;

/** In-app URIs the setup flows open; the %s slots are filled with StringFormatUtil. */
public final class InternalUris {
    /** Page id, calendar provider, referrer. */
    public static final String CALENDAR_SYNC = "fb://page/%s/calendar_sync?provider=%s&referrer=%s";

    private InternalUris() {
    }
}
