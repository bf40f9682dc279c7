package app.livingroom;

/**
 * The status card of a running boost: it redraws from the data model whenever the flow posts a change.
 */
public final class BoostStatusComponent extends ViewCallbacks {
    public BoostStatusComponent(InjectorContext injectorContext) {
        super(injectorContext);
    }
}
