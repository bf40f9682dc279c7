/*
 * Keeps the injector context passed in at construction; no other state.
 */
package app.livingroom;

public final class StoriesHelperD {
    public final InjectorContext injector;

    public StoriesHelperD(InjectorContext injector) {
        this.injector = injector;
    }
}
