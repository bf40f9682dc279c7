package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the row decorators of each renderer class and the list for renderers without one. */
public final class DecoratorRegistryBuilder {
    public final Map<Class, ImmutableList> decorators = new LinkedHashMap<>();
    public ImmutableList defaultDecorators = ImmutableList.of();

    public DecoratorRegistryBuilder register(Class rendererClass, ImmutableList rowDecorators) {
        this.decorators.put(rendererClass, rowDecorators);
        return this;
    }
}
