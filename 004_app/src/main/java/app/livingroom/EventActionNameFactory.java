package app.livingroom;

/** The funnels the groups tab's creation entry points follow. */
public final class EventActionNameFactory {
    /** Starts when a groups tab link leads toward group creation. */
    public static final AnalyticsEvent4 NT_START = new AnalyticsEvent4("groups_nt_start");

    private EventActionNameFactory() {
    }
}
