/*
 * Context-scoped holder that fetches the gatekeeper store from MobileConfigProvider at
 * construction and exposes it as a final field.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class GatekeeperHolderG {

    public static ContextScopedInjection scopeRegistry;

    public final GatekeeperStore gatekeeper;

    public GatekeeperHolderG(final InjectorContext context) {
        this.gatekeeper = MobileConfigProvider.getGatekeeperStore(context);
    }
}
