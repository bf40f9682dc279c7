/*
 * Keeps an injector context and a string provider factory together, both fixed at construction as
 * public final fields.
 */
package app.livingroom;

public final class ProcessingHelper {
    public final InjectorContext injector;
    public final ProviderFactory2 stringProvider;

    public ProcessingHelper(InjectorContext injector, ProviderFactory2 stringProvider) {
        this.injector = injector;
        this.stringProvider = stringProvider;
    }
}
