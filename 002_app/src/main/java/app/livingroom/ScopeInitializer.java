package app.livingroom;

/**
 * Readies the scope of an injector before the objects made in it fetch their bindings.
 */
public final class ScopeInitializer {
    private ScopeInitializer() {
    }

    public static ScopeAwareInjector initialize(InjectorLike injector) {
        return injector.getScopeAwareInjector();
    }
}
