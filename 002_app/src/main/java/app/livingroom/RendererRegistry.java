package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** The renderers of each message class; a message of a class without renderers gets the fallback. */
public final class RendererRegistry {
    public final ImmutableMap<Class, Iterable> renderers;
    public final NullStateRenderer fallbackRenderer;

    public RendererRegistry(RendererRegistryBuilder builder) {
        this.renderers = ImmutableMap.copyOf(builder.renderers);
        this.fallbackRenderer = builder.fallbackRenderer;
    }

    public Iterable renderersFor(Class messageClass) {
        Iterable found = this.renderers.get(messageClass);
        if (found != null) {
            return found;
        }
        return this.fallbackRenderer == null ? ImmutableList.of() : ImmutableList.of(this.fallbackRenderer);
    }
}
