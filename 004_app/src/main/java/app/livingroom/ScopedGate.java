/*
 * Context-scoped class whose constructor builds a ScopeSnapshot with 1 and keeps no reference to
 * it.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedGate {

    public static ContextScopedInjection scopeRegistry;

    public ScopedGate(final InjectorContext context) {
        new ScopeSnapshot(1, context);
    }
}
