/*
 * Holds the injector context it was built with and has no other state or behaviour.
 */
package app.livingroom;

public final class SearchPlaceHolder {
    public final InjectorContext injector;

    public SearchPlaceHolder(InjectorContext injector) {
        this.injector = injector;
    }
}
