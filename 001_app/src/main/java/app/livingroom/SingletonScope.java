package app.livingroom;

/**
 * The scope a singleton is built in: enter answers null when the instance already stands, else
 * enters the singleton scope until exit.
 */
public final class SingletonScope extends ScopeGuard {

    private SingletonScope(InjectorLike injector) {
        super(injector);
    }

    public static SingletonScope enter(Object instance, InjectorLike injector) {
        return instance != null ? null : new SingletonScope(injector);
    }
}
