/*
 * Context-scoped holder that builds an OptimisticPublisher from the injector context at
 * construction and exposes it.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedDelegateHolder {

    public static ContextScopedInjection scopeRegistry;

    public final OptimisticPublisher publisher;

    public ScopedDelegateHolder(final InjectorContext context) {
        this.publisher = new OptimisticPublisher(context);
    }
}
