/*
 * Singleton pairing a ScopeSnapshot made with 0 from the injector context with an ImmutableMap
 * field that the constructor does not set.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import javax.inject.Singleton;

@Singleton
public final class MapHolderT {
    public static volatile MapHolderT instance;
    public ImmutableMap lookup;
    public ScopeSnapshot registrar;

    public MapHolderT(InjectorContext injectorContext) {
        this.registrar = new ScopeSnapshot(0, injectorContext);
    }
}
