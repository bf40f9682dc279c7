/*
 * Keeps the injector context passed to its constructor, fixed once set.
 */
package app.livingroom;

public final class BoostedAnimator {
    public final InjectorContext injector;

    public BoostedAnimator(InjectorContext injector) {
        this.injector = injector;
    }
}
