package app.livingroom;

/**
 * The button of an attachment that opens its link, or the map of the page it names.
 */
public final class LinkOpenMapActionBuilder extends ScopedServiceBase {
    public final ActionLinkHelper linkBuilder;
    public final ActionLinkHelper mapBuilder;

    public LinkOpenMapActionBuilder(InjectorLike injector) {
        this.linkBuilder = ActionLinkHelper.create(injector);
        this.mapBuilder = ActionLinkHelper.create(injector);
    }
}
