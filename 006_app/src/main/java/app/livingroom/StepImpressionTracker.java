package app.livingroom;

/**
 * Holds the funnel key and a ButtonStyler so funnel events can report the flag state. Each
 * instance makes its own ScopeSnapshot.
 */
public final class StepImpressionTracker {
    public static final AnalyticsEvent4 stepImpressionEvent = AnalyticsEvent5.STEP_IMPRESSION_EVENT;
    /** The funnel of the NUX profile photo step, from its first view to its finish or skip. */
    public static final AnalyticsEvent4 PROFILE_PHOTO_FUNNEL = new AnalyticsEvent4("nux_profile_photo_funnel");
    public ScopeSnapshot serviceHolder;
    public final ButtonStyler buttonStyler;

    public static final StepImpressionTracker create(InjectorLike injectorLike) {
        return new StepImpressionTracker(injectorLike);
    }

    public StepImpressionTracker(InjectorLike injectorLike) {
        this.serviceHolder = new ScopeSnapshot(1, injectorLike);
        this.buttonStyler = new ButtonStyler(injectorLike);
    }
}
