/*
 * Holds only the injector context given to its constructor.
 */
package app.livingroom;

public final class StoriesHelperB {
    public final InjectorContext injector;

    public StoriesHelperB(InjectorContext injector) {
        this.injector = injector;
    }
}
