/*
 * Ties a provider to one injector id and resolves it lazily: get asks the injector for that id on
 * each call and caches nothing. The six static factories differ only in name, and each builds a
 * new instance through create.
 */
package app.livingroom;

/**
 * Provides the object bound to one id, fetched from the injector on each get.
 */
public class ProviderFactory extends InstanceProvider implements ManagedProvider, ActionLinkHandler, InjectedProvider, AuxProvider {
    public final int id;
    public final InjectorLike injector;

    public ProviderFactory(int id, InjectorLike injector) {
        this.id = id;
        this.injector = injector;
    }

    public static ProviderFactory create(int id, InjectorLike injector) {
        return new ProviderFactory(id, injector);
    }

    public static ProviderFactory get(int id, InjectorLike injector) {
        return create(id, injector);
    }

    public static ProviderFactory getInstance(int id, InjectorLike injector) {
        return create(id, injector);
    }

    public static ProviderFactory lazy(int id, InjectorLike injector) {
        return create(id, injector);
    }

    public static ProviderFactory getProvider(int id, InjectorLike injector) {
        return create(id, injector);
    }

    public static ProviderFactory forBinding(int id, InjectorLike injector) {
        return create(id, injector);
    }

    @Override
    public Object get() {
        // There is no caching, so two calls return whatever the injector hands back each time,
        // shared or fresh.
        return this.injector.getInstance(this.id);
    }
}
