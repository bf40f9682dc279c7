/*
 * Singleton holding a ScopeSnapshot made with 0 from the injector context, plus an ImmutableMap
 * field that the constructor leaves null.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import javax.inject.Singleton;

@Singleton
public final class MapHolderS {
    public static volatile MapHolderS instance;
    public ImmutableMap instances;
    public ScopeSnapshot registry;

    public MapHolderS(InjectorContext injectorContext) {
        this.registry = new ScopeSnapshot(0, injectorContext);
    }
}
