/*
 * Holds the injector context it was built with, fixed at construction.
 */
package app.livingroom;

public final class ImageFetchQueue {
    public final InjectorContext injector;

    public ImageFetchQueue(InjectorContext injector) {
        this.injector = injector;
    }
}
