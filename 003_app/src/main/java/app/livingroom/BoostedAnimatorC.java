/*
 * Keeps the injector context passed to its constructor, fixed once set.
 */
package app.livingroom;

public final class BoostedAnimatorC {
    public final InjectorContext injector;

    public BoostedAnimatorC(InjectorContext injector) {
        this.injector = injector;
    }
}
