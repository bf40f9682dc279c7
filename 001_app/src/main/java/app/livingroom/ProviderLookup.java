/*
 * Adds no behaviour to ProviderFactory, so get still resolves the id through the injector on each
 * call. Its six static methods each return a new ProviderLookup. Four of them hide the parent's
 * same-named create, get, getInstance and getProvider, which return a plain ProviderFactory.
 */
package app.livingroom;

/**
 * Provides the object bound to one id, looked up from the injector on each get.
 */
public class ProviderLookup extends ProviderFactory implements ViewerContextProvider {
    public ProviderLookup(int id, InjectorLike injector) {
        super(id, injector);
    }

    public static ProviderLookup get(int id, InjectorLike injector) {
        return new ProviderLookup(id, injector);
    }

    public static ProviderLookup getInstance(int id, InjectorLike injector) {
        return new ProviderLookup(id, injector);
    }

    public static ProviderLookup create(int id, InjectorLike injector) {
        return new ProviderLookup(id, injector);
    }

    public static ProviderLookup lookup(int id, InjectorLike injector) {
        return new ProviderLookup(id, injector);
    }

    public static ProviderLookup getProvider(int id, InjectorLike injector) {
        return new ProviderLookup(id, injector);
    }

    public static ProviderLookup getBinding(int id, InjectorLike injector) {
        return new ProviderLookup(id, injector);
    }
}
