package app.livingroom;

/**
 * The targeting card of a boost flow: it redraws from the data model whenever the flow posts a change.
 */
public final class TargetingLayout extends ViewCallbacks {
    public TargetingLayout(InjectorContext injectorContext) {
        super(injectorContext);
    }
}
