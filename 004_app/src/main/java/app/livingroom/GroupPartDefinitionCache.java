/*
 * Caches one group part definition per key within an injector context scope, so repeated lookups
 * for the same key share one instance built with the scope's gatekeeper store.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@ContextScoped
public final class GroupPartDefinitionCache {
    private static ContextScopedInjection sScopeHolder;
    private final GatekeeperStore mGatekeeperStore;
    private final Map<PartDefinitionKey, ExtensionsGroupPartDefinition> mPartDefinitions;

    private GroupPartDefinitionCache(InjectorContext injector) {
        this.mGatekeeperStore = MobileConfigProvider.get(injector);
        this.mPartDefinitions = new ConcurrentHashMap<>();
    }

    /**
     * The class lock serializes scope entry; a new cache is built only when enter returns true,
     * and release runs in finally even if construction throws.
     */
    public static final GroupPartDefinitionCache getInstance(InjectorContext injector) {
        synchronized (GroupPartDefinitionCache.class) {
            sScopeHolder = ContextScopedInjection.obtain(sScopeHolder);
            try {
                if (sScopeHolder.enter(injector)) {
                    sScopeHolder.value = new GroupPartDefinitionCache((InjectorContext) sScopeHolder.getScopeAwareInjector());
                }
                GroupPartDefinitionCache instance = (GroupPartDefinitionCache) sScopeHolder.value;
                return instance;
            } finally {
                sScopeHolder.release();
            }
        }
    }

    public final ExtensionsGroupPartDefinition getPartDefinition(PartDefinitionKey key) {
        // A lock-free read comes first; ConcurrentHashMap rejects a null key with a
        // NullPointerException.
        ExtensionsGroupPartDefinition partDefinition = this.mPartDefinitions.get(key);
        if (partDefinition != null) {
            return partDefinition;
        }
        synchronized (this) {
            // Re-read under the lock so two threads that miss together still create only one
            // definition per key.
            ExtensionsGroupPartDefinition partDefinition2 = this.mPartDefinitions.get(key);
            if (partDefinition2 != null) {
                return partDefinition2;
            }
            // Only the key's name is passed on; which keys share an entry follows the key's own
            // equals and hashCode.
            ExtensionsGroupPartDefinition extensionsGroupPartDefinition = new ExtensionsGroupPartDefinition(key.mName, this.mGatekeeperStore);
            this.mPartDefinitions.put(key, extensionsGroupPartDefinition);
            return extensionsGroupPartDefinition;
        }
    }
}
