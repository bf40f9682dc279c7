package app.livingroom;

/**
 * Resolves the GatekeeperStore once, at construction, from the injector context.
 */
public final class ViewerContextHolder {
    public final GatekeeperStore viewerContext;

    public ViewerContextHolder(InjectorLike context) {
        this.viewerContext = MobileConfigProvider.get(context);
    }

    public static ViewerContextHolder getInstance(InjectorLike injector) {
        return new ViewerContextHolder(injector);
    }
}
