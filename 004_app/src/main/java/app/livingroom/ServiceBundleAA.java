/*
 * Context-scoped holder that, at construction, builds a ScopeSnapshot with 2 and fetches a
 * DependencyProvider from ProviderFactory2 with 8536, both from the same injector context.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ServiceBundleAA {

    public static ContextScopedInjection scopeRegistry;

    public ScopeSnapshot services;

    public final DependencyProvider dependency;

    public ServiceBundleAA(final InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(2, injectorContext);
        this.dependency = ProviderFactory2.getProvider(8536, injectorContext);
    }
}
