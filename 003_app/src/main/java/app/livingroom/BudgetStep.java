package app.livingroom;

/**
 * The budget card of a post boost: it redraws from the data model whenever the flow posts a change.
 */
public final class BudgetStep extends ViewCallbacks {
    public BudgetStep(InjectorContext injectorContext) {
        super(injectorContext);
    }
}
