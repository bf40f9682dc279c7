/*
 * Holds the injector it is built with and nothing else.
 */
package app.livingroom;

public final class BoostFlowN {
    public final InjectorContext injector;

    public BoostFlowN(InjectorContext injector) {
        this.injector = injector;
    }
}
