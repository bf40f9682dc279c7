/*
 * True when the looked-up activity status is ACTIVE and the experiment store from
 * AbExperimentHolder reports true for its key.
 */
package app.livingroom;

public final class LiveVideoCondition
    implements DraftCandidateChecker
{

    private ScopeSnapshot injector;

    public LiveVideoCondition(InjectorContext injectorContext)
    {
        super();
        injector = new ScopeSnapshot(2, injectorContext);
    }

    @Override
    public final boolean isSatisfied()
    {
        // When the status is not ACTIVE, the experiment store is not read at all.
        return (ActivityStatus) ServiceLocator.get(0, 25000, injector) == ActivityStatus.ACTIVE && ((ExperimentConfig3) ((AbExperimentHolder) ServiceLocator.get(1, 8210, injector)).experiments).getBoolean(2306127503552483259L);
    }
}
