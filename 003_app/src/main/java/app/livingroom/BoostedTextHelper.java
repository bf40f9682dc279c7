/*
 * Stores the injector context given at construction and defines no behaviour.
 */
package app.livingroom;

public final class BoostedTextHelper {
    public final InjectorContext injector;

    public BoostedTextHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
