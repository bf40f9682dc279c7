/*
 * Context-scoped class whose constructor fetches the gatekeeper store without keeping it;
 * SingletonBootstrap creates it.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopeMarkerV {

    public static ContextScopedInjection scopeRegistry;

    public ScopeMarkerV(final InjectorContext context) {
        MobileConfigProvider.getGatekeeperStore(context);
    }
}
