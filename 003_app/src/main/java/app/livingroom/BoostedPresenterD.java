/*
 * Holds only the injector context supplied when it is built.
 */
package app.livingroom;

public final class BoostedPresenterD {
    public final InjectorContext injector;

    public BoostedPresenterD(InjectorContext injector) {
        this.injector = injector;
    }
}
