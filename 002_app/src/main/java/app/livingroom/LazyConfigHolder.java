/*
 * Singleton that keeps the ValueProvider ProviderFactory2.getProvider returns for 17162 and the
 * injector context.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class LazyConfigHolder {
    public static volatile LazyConfigHolder instance;
    public final ValueProvider configuration;

    public LazyConfigHolder(InjectorContext injectorContext) {
        this.configuration = ProviderFactory2.getProvider(17162, injectorContext);
    }
}
