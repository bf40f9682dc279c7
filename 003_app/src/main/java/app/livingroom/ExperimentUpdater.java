/*
 * Holds the InjectorContext given at construction, in a final public field.
 */
package app.livingroom;

public final class ExperimentUpdater {
    public final InjectorContext injector;

    public ExperimentUpdater(InjectorContext injector) {
        this.injector = injector;
    }
}
