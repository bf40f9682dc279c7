package app.livingroom;

/**
 * The button of a search unit attachment that runs its search.
 */
public final class SearchUnitActionBuilder extends ScopedServiceBase {
    public final ActionLinkHelper listenerFactory;
    public final Object searchContext;

    public SearchUnitActionBuilder(InjectorLike injector) {
        this.listenerFactory = ActionLinkHelper.create(injector);
        this.searchContext = null;
    }
}
