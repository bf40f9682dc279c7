/*
 * Singleton holding a ScopeSnapshot made with 0 from the injector context and an ImmutableMap
 * field that starts null.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import javax.inject.Singleton;

@Singleton
public final class MapHolderU {
    public static volatile MapHolderU instance;
    public ImmutableMap map;
    public ScopeSnapshot source;

    public MapHolderU(InjectorContext injectorContext) {
        this.source = new ScopeSnapshot(0, injectorContext);
    }
}
