package app.livingroom;

/** Fetches bound objects for classes that hold their injector as a provider. */
public final class Injection {
    private Injection() {
    }

    public static <T> T get(int slot, int id, ScopeSnapshot snapshot) {
        return ServiceLocator.get(slot, id, snapshot);
    }

    public static <T> T get(int slot, int id, InjectorLike injector) {
        return ServiceLocator.get(slot, id, injector);
    }

    /** A new object bound to id, built each call. */
    public static Object create(int id, InjectorLike injector) {
        return ServiceLocator.create(id, injector);
    }

    public static Object create(int id, ScopeSnapshot snapshot) {
        return ServiceLocator.create(id, snapshot.scopeAwareInjector);
    }
}
