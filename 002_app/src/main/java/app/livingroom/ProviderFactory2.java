/*
 * Pairs an id with an injector through the superclass and exposes it through three provider
 * interfaces, where provideValue simply returns get(). Every static factory method builds a new
 * instance through create, so none of them caches or shares one.
 */
package app.livingroom;

/**
 * Provides the object bound to one id, fetched from the injector on each get.
 */
public class ProviderFactory2 extends ProviderFactory implements DependencyProvider, ViewerContextProvider, ValueProvider {
    public ProviderFactory2(int id, InjectorLike injector) {
        super(id, injector);
    }

    @Override
    public Object provideValue() {
        return get();
    }

    public static ProviderFactory2 create(int id, InjectorLike injector) {
        return new ProviderFactory2(id, injector);
    }

    /**
     * Returns a fresh provider rather than the bound object. Calling get() on the result fetches
     * the object.
     */
    public static ProviderFactory2 get(int id, InjectorLike injector) {
        return create(id, injector);
    }

    public static ProviderFactory2 getInstance(int id, InjectorLike injector) {
        return create(id, injector);
    }

    public static ProviderFactory2 getProvider(int id, InjectorLike injector) {
        return create(id, injector);
    }

    public static ProviderFactory2 forBinding(int id, InjectorLike injector) {
        return create(id, injector);
    }

    public static ProviderFactory2 createProvider(int id, InjectorLike injector) {
        return create(id, injector);
    }
}
