/*
 * Wraps an InjectorContext in a final public field, set once at construction.
 */
package app.livingroom;

public final class ExperimentLoggerModule {
    public final InjectorContext injector;

    public ExperimentLoggerModule(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Each call builds a new wrapper, so two calls never return the same object.
     */
    public static ExperimentLoggerModule get(InjectorContext injector) {
        return new ExperimentLoggerModule(injector);
    }
}
