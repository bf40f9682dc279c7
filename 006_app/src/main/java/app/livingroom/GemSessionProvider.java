/*
 * Holds a ScopeSnapshot created with 0 and the injector context, and a provider obtained from
 * UserIdProviderFactory for that context.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class GemSessionProvider {
    public static volatile GemSessionProvider INSTANCE;
    public final Provider executorService;
    public ScopeSnapshot provider;

    public GemSessionProvider(InjectorContext context) {
        provider = new ScopeSnapshot(0, context);
        executorService = UserIdProviderFactory.create(context);
    }
}
