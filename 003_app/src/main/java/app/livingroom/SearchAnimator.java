/*
 * Holds the injector context it was built with and has no other state or behaviour.
 */
package app.livingroom;

public final class SearchAnimator {
    public final InjectorContext injector;

    public SearchAnimator(InjectorContext injector) {
        this.injector = injector;
    }
}
