/*
 * Holds the injector context passed to its constructor, nothing more.
 */
package app.livingroom;

public final class StoriesHelperA {
    public final InjectorContext injector;

    public StoriesHelperA(InjectorContext injector) {
        this.injector = injector;
    }
}
