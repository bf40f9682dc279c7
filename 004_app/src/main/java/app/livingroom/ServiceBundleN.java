/*
 * Context-scoped holder whose constructor wraps the injector context in a ScopeSnapshot built with
 * 11, held publicly.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ServiceBundleN {

    public static ContextScopedInjection scopeRegistry;

    public ScopeSnapshot services;

    public ServiceBundleN(final InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(11, injectorContext);
    }
}
