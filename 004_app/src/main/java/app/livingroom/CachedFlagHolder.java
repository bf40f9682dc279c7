/*
 * Context-scoped holder of the gatekeeper store plus a Boolean cache slot that stays null until
 * some caller assigns it.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CachedFlagHolder {

    public static ContextScopedInjection scopeRegistry;

    public Boolean cachedFlag;

    public final GatekeeperStore gatekeeper;

    public CachedFlagHolder(final InjectorContext context) {
        this.gatekeeper = MobileConfigProvider.getGatekeeperStore(context);
    }
}
