/*
 * Holds a graph service client and an item filter, both built from one injector context;
 * ValidItemPredicate calls this filter.
 */
package app.livingroom;

public final class ActionableFacetController {
    public final ActionableFacetFilter filter;
    public final GraphServiceClient graphClient;

    public ActionableFacetController(InjectorContext context) {
        graphClient = GraphServiceClient.getInstance(context);
        filter = new ActionableFacetFilter(LoggerProvider2.getInstance(context));
    }
}
