package app.livingroom;

/**
 * Holds whether the memories sprout is eligible for the stories composer; its services read the
 * gates that decide it.
 */
public final class MemoriesStateStore {
    public final ScopeSnapshot services;

    public MemoriesStateStore(InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(2, injectorContext);
    }
}
