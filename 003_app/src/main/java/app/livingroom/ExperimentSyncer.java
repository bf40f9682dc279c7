/*
 * Holds the InjectorContext given at construction, in a final public field.
 */
package app.livingroom;

public final class ExperimentSyncer {
    public final InjectorContext injector;

    public ExperimentSyncer(InjectorContext injector) {
        this.injector = injector;
    }
}
