/*
 * Holds only the injector context it was given and has no behavior of its own.
 */
package app.livingroom;

public final class ExperimentDataFetcher {
    public final InjectorContext injector;

    public ExperimentDataFetcher(InjectorContext injector) {
        this.injector = injector;
    }
}
