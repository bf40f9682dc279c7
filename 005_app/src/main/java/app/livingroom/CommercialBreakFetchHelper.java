package app.livingroom;

/**
 * Where an ad break fetch looks up its gatekeeper and funnel logger.
 */
public final class CommercialBreakFetchHelper {
    public final InjectorContext injectorContext;

    public CommercialBreakFetchHelper(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
