/*
 * Maps each component type to its provider and is built once per injector context. register takes
 * the class lock and enters the shared context-scoped holder. On first entry it builds the
 * registry from a provider set drawn from the scope-aware injector. The finally block releases the
 * holder even if construction throws.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableMap;

import java.util.Set;

@ContextScoped
public final class ComponentRegistry {
    public static ContextScopedInjection sharedHolder;
    public final ImmutableMap componentsByType;

    public ComponentRegistry(Set providers) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (ComponentProvider provider : (Set<ComponentProvider>) providers) {
            // ImmutableMap.Builder rejects duplicate keys at build time, so two providers with the
            // same type make this constructor throw.
            builder.put(provider.type, provider);
        }
        this.componentsByType = builder.build();
    }

    /** The registry of the injector's context, made there on first use. */
    public static ComponentRegistry register(InjectorLike injector) {
        synchronized (ComponentRegistry.class) {
            ContextScopedInjection holder = sharedHolder = ContextScopedInjection.obtain(sharedHolder);
            try {
                if (holder.enter(injector)) {
                    holder.value = new ComponentRegistry(new ListenerSetFactory<>((InjectorLike) holder.getScopeAwareInjector(), IdTables.idTable120));
                }
                return (ComponentRegistry) holder.value;
            } finally {
                holder.release();
            }
        }
    }
}
