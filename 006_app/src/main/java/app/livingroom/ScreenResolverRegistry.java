package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The screen resolvers by name; a name no resolver was registered under resolves to the name itself. */
public final class ScreenResolverRegistry {
    public final Map<String, Object> resolvers = new HashMap<>();

    public final void register(String name, Object resolver) {
        this.resolvers.put(name, resolver);
    }

    public final Object getResolver(String name) {
        Object resolver = this.resolvers.get(name);
        return resolver != null ? resolver : name;
    }
}
