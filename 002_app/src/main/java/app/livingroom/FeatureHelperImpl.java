package app.livingroom;

/**
 * The app's feature helper, made once from the application injector by FeatureHelperModule.
 */
public final class FeatureHelperImpl implements FeatureHelper {
    public static volatile FeatureHelperImpl instance;
    public final ScopeSnapshot injector;

    public FeatureHelperImpl(InjectorContext applicationInjector) {
        this.injector = new ScopeSnapshot(1, applicationInjector);
    }
}
