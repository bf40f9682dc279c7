package app.livingroom;

/**
 * Resolves the GatekeeperStore once, at construction, from the injector context.
 */
public final class ViewerContextHolder {
    public final GatekeeperStore viewerContext;
    // What its users look up from the same injector.
    public final ScopeSnapshot injectionScope;

    public ViewerContextHolder(InjectorLike context) {
        this.viewerContext = MobileConfigProvider.get(context);
        this.injectionScope = new ScopeSnapshot(1, context);
    }

    public static ViewerContextHolder getInstance(InjectorLike injector) {
        return new ViewerContextHolder(injector);
    }
}
