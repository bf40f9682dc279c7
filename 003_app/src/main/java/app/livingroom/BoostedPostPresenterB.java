/*
 * Keeps only the injector context handed to its constructor, never reassigned.
 */
package app.livingroom;

public final class BoostedPostPresenterB {
    public final InjectorContext injector;

    public BoostedPostPresenterB(InjectorContext injector) {
        this.injector = injector;
    }
}
