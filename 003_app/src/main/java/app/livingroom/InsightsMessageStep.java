package app.livingroom;

/**
 * The message threads card of a running boost: it redraws from the data model whenever the flow posts a change.
 */
public final class InsightsMessageStep extends ViewCallbacks {
    public InsightsMessageStep(InjectorContext injectorContext) {
        super(injectorContext);
    }
}
