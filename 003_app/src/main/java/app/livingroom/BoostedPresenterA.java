/*
 * Stores the injector context given at construction and defines no behaviour.
 */
package app.livingroom;

public final class BoostedPresenterA {
    public final InjectorContext injector;

    public BoostedPresenterA(InjectorContext injector) {
        this.injector = injector;
    }
}
