package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** The row decorators of each renderer class, applied in order around what the renderer built. */
public final class DecoratorRegistry {
    public final ImmutableMap<Class, ImmutableList> decorators;
    public final ImmutableList defaultDecorators;

    public DecoratorRegistry(DecoratorRegistryBuilder builder) {
        this.decorators = ImmutableMap.copyOf(builder.decorators);
        this.defaultDecorators = builder.defaultDecorators == null ? ImmutableList.of() : builder.defaultDecorators;
    }

    public ImmutableList decoratorsFor(Class rendererClass) {
        ImmutableList found = this.decorators.get(rendererClass);
        return found != null ? found : this.defaultDecorators;
    }
}
