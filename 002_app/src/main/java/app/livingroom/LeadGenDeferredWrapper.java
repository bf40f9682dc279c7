/*
 * Pairs an injector with a LeadGenDeferredAction; both are set once at construction and exposed as
 * public final fields.
 */
package app.livingroom;

public class LeadGenDeferredWrapper {
    public final InjectorLike injector;
    public final LeadGenDeferredAction deferredAction;

    public LeadGenDeferredWrapper(InjectorLike injector, LeadGenDeferredAction deferredAction) {
        this.injector = injector;
        this.deferredAction = deferredAction;
    }
}
