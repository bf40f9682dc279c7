/*
 * Extends ScopeSnapshot with a constructor that passes the size and injector straight through. It
 * adds four static look-ups that forward slot and id unchanged to the matching ServiceLocator get
 * or getInstance overload, taking either a snapshot or a plain injector.
 */
package app.livingroom;

/** A ScopeSnapshot under the name some files give it, with ServiceLocator's look-ups through it. */
public class ScopedInjector extends ScopeSnapshot {
    public ScopedInjector(int size, InjectorLike injector) {
        super(size, injector);
    }

    public static <T> T get(int slot, int id, ScopeSnapshot snapshot) {
        return ServiceLocator.get(slot, id, snapshot);
    }

    public static <T> T get(int slot, int id, InjectorLike injector) {
        return ServiceLocator.get(slot, id, injector);
    }

    public static <T> T getInstance(int slot, int id, ScopeSnapshot snapshot) {
        return ServiceLocator.getInstance(slot, id, snapshot);
    }

    public static <T> T getInstance(int slot, int id, InjectorLike injector) {
        return ServiceLocator.getInstance(slot, id, injector);
    }
}
