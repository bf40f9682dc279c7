/*
 * Keeps the injector it was given; get builds a new instance on every call, without caching.
 */
package app.livingroom;

public final class BoostFlowO {
    public final InjectorContext injector;

    public BoostFlowO(InjectorContext injector) {
        this.injector = injector;
    }

    public static BoostFlowO get(InjectorContext injector) {
        return new BoostFlowO(injector);
    }
}
