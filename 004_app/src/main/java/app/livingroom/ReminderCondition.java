package app.livingroom;

/**
 * A reminder can be set while the app is in the foreground.
 */
public final class ReminderCondition implements DraftCandidateChecker {
    private final ScopeSnapshot injector;

    public ReminderCondition(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    @Override
    public final boolean isSatisfied() {
        return (ActivityStatus) ServiceLocator.get(0, 25000, injector) == ActivityStatus.ACTIVE;
    }
}
