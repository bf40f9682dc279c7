/*
 * get builds a new factory on every call; a factory holds only its injector.
 */
package app.livingroom;

public final class BoostButtonFactory {
    public final InjectorContext injector;

    public BoostButtonFactory(InjectorContext injector) {
        this.injector = injector;
    }

    public static BoostButtonFactory get(InjectorContext injector) {
        return new BoostButtonFactory(injector);
    }
}
