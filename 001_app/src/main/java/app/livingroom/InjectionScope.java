package app.livingroom;

/**
 * A scope snapshot under the name its holders use; one got from enter also holds the singleton
 * scope it entered, until exit.
 */
public class InjectionScope extends ScopeSnapshot {
    private final ScopeGuard guard;

    public InjectionScope(int size, InjectorLike injector) {
        this(size, injector, null);
    }

    private InjectionScope(int size, InjectorLike injector, ScopeGuard guard) {
        super(size, injector);
        this.guard = guard;
    }

    /** Null when instance already stands; else the entered singleton scope, to exit when built. */
    public static InjectionScope enter(Object instance, InjectorLike injector) {
        ScopeGuard guard = ScopeGuard.enter(instance, injector);
        return guard == null ? null : new InjectionScope(0, injector, guard);
    }

    public final void exit() {
        if (this.guard != null) {
            this.guard.release();
        }
    }
}
