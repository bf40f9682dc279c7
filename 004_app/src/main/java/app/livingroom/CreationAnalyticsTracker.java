package app.livingroom;

/** Follows the watch-together creation sheet through its funnel, from open to submit. */
public final class CreationAnalyticsTracker {
    public static final AnalyticsEvent4 FUNNEL_NAME = new AnalyticsEvent4("social_player_creation_sheet_funnel");

    public final ScopeSnapshot injector;
    /** Whether the sheet was submitted, rather than closed. */
    public boolean submitted;

    public CreationAnalyticsTracker(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }
}
