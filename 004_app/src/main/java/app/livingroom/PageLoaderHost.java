/*
 * Stores the props as hostConfig and builds a ReportingCoordinatorHelper from the injector after
 * the superclass receives props and context.
 */
package app.livingroom;

public final class PageLoaderHost extends ScopedComponent {
    public final ComponentProps2 hostConfig;
    public final ReportingCoordinatorHelper itemCache;

    public PageLoaderHost(InjectorContext injector, ComponentProps2 props, TemplateContext context) {
        super(props, context);
        this.itemCache = new ReportingCoordinatorHelper(injector);
        this.hostConfig = props;
    }
}
