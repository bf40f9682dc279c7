package app.livingroom;

/**
 * Hands out an object on demand, such as the worker a conditional worker info runs.
 */
public interface DependencyProvider {
    Object get();

    /** A provider that hands out the given injector's scope. */
    static DependencyProvider get(final InjectorContext injectorContext) {
        return new DependencyProvider() {
            @Override
            public Object get() {
                return injectorContext;
            }
        };
    }
}
