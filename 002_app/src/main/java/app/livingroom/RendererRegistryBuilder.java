package app.livingroom;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the renderers of each message class, tried in the order given, and the fallback. */
public final class RendererRegistryBuilder {
    public final Map<Class, Iterable> renderers = new LinkedHashMap<>();
    public NullStateRenderer fallbackRenderer;

    public RendererRegistryBuilder register(Class messageClass, NullStateRenderer... messageRenderers) {
        this.renderers.put(messageClass, Arrays.asList(messageRenderers));
        return this;
    }
}
