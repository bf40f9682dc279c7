/*
 * Holds the injector context it was constructed with, and nothing else.
 */
package app.livingroom;

public final class StoriesHelperC {
    public final InjectorContext injector;

    public StoriesHelperC(InjectorContext injector) {
        this.injector = injector;
    }
}
