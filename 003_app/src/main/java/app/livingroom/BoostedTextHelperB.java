/*
 * Holds only the injector context passed to its constructor.
 */
package app.livingroom;

public final class BoostedTextHelperB {
    public final InjectorContext injector;

    public BoostedTextHelperB(InjectorContext injector) {
        this.injector = injector;
    }
}
