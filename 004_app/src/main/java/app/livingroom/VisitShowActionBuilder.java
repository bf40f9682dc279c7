package app.livingroom;

/**
 * The button of a show attachment that opens the show.
 */
public final class VisitShowActionBuilder extends ScopedServiceBase {
    public final ActionLinkHelper linkHelper;

    public VisitShowActionBuilder(InjectorLike injector) {
        this.linkHelper = ActionLinkHelper.create(injector);
    }
}
