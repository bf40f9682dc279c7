package app.livingroom;

/** Makes the title bar supplier for the context an injector stands in. */
public final class TitleBarProviderFactory {
    private TitleBarProviderFactory() {
    }

    public static TitleBarHolder3 create(InjectorLike injector) {
        if (injector instanceof ScopeAwareInjector) {
            return new TitleBarHolder3(((ScopeAwareInjector) injector).getContext());
        }
        return new TitleBarHolder3(ContextProvider.get(injector));
    }
}
