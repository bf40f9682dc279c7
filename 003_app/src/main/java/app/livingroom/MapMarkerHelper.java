/*
 * Only keeps the injector context passed to its constructor.
 */
package app.livingroom;

public final class MapMarkerHelper {
    public final InjectorContext injector;

    public MapMarkerHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
