/*
 * Singleton holding a ScopeSnapshot made with 0 from the injector context and an ImmutableMap
 * field that starts null.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import javax.inject.Singleton;

@Singleton
public final class MapHolderR {
    public static volatile MapHolderR instance;
    public ImmutableMap cache;
    public ScopeSnapshot factory;

    public MapHolderR(InjectorContext injectorContext) {
        this.factory = new ScopeSnapshot(0, injectorContext);
    }
}
