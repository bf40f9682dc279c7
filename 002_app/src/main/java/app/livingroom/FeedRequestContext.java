package app.livingroom;

/**
 * The context of a paged device-contacts request: it owns the page info state that each page's
 * query reads its cursor and services from.
 */
public final class FeedRequestContext {
    public final PageInfoState pageInfoState;

    public FeedRequestContext(InjectorContext injector) {
        this.pageInfoState = new PageInfoState(injector);
    }
}
