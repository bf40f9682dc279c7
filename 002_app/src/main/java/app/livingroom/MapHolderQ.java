/*
 * Singleton pairing a ScopeSnapshot made with 0 from the injector context with an ImmutableMap
 * field that the constructor does not set.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import javax.inject.Singleton;

@Singleton
public final class MapHolderQ {
    public static volatile MapHolderQ instance;
    public ImmutableMap capabilities;
    public ScopeSnapshot providers;

    public MapHolderQ(InjectorContext injectorContext) {
        this.providers = new ScopeSnapshot(0, injectorContext);
    }
}
