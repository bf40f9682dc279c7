package app.livingroom;

/** The funnel an instant game session logs to when its intent names none. */
public final class DefaultInstance {
    public static final AnalyticsEvent4 DEFAULT = new AnalyticsEvent4("quicksilver_funnel");

    private DefaultInstance() {
    }
}
