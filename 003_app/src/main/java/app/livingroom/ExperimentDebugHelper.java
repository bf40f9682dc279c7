/*
 * Holds only the injector context it was given and has no behavior of its own.
 */
package app.livingroom;

public final class ExperimentDebugHelper {
    public final InjectorContext injector;

    public ExperimentDebugHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
