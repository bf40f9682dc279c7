package app.livingroom;

/** Gives a plugin lazy access to the service locator it was built with. */
public final class ServiceProviderFactory {
    private ServiceProviderFactory() {
    }

    public static InjectedProvider<InjectorLike> createProvider(InjectorLike injector) {
        return () -> injector;
    }
}
