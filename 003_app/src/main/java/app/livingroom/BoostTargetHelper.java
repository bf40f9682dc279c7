/*
 * Keeps the injector context it is built with; the static get builds a new helper on every call.
 */
package app.livingroom;

public final class BoostTargetHelper {
    public final InjectorContext injector;

    public BoostTargetHelper(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Nothing is cached, so two calls never return the same instance.
     */
    public static BoostTargetHelper get(InjectorContext injector) {
        return new BoostTargetHelper(injector);
    }
}
