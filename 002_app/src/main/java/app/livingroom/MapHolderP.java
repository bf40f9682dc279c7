/*
 * Singleton holding a ScopeSnapshot made with 0 from the injector context, plus an ImmutableMap
 * field that the constructor leaves null.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import javax.inject.Singleton;

@Singleton
public final class MapHolderP {
    public static volatile MapHolderP instance;
    public ImmutableMap capabilities;
    public ScopeSnapshot providers;

    public MapHolderP(InjectorContext injectorContext) {
        this.providers = new ScopeSnapshot(0, injectorContext);
    }
}
