package app.livingroom;

/** Passes until the filter's number of seconds after the app started. */
public final class WithinDurationFilter extends ContextualFilterPredicate {
    public final AppStartTime startTimeHolder;
    public final Clock6 clock;

    public WithinDurationFilter(AppStartTime startTimeHolder, Clock6 clock) {
        this.startTimeHolder = startTimeHolder;
        this.clock = clock;
    }
}
