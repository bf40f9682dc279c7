/*
 * Keeps the injector it was built with, and nothing else.
 */
package app.livingroom;

public class PhotoListBinder {
    public final InjectorLike injector;

    public PhotoListBinder(InjectorLike injector) {
        this.injector = injector;
    }
}
