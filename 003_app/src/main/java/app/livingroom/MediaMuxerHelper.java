/*
 * Only keeps the injector context passed to its constructor.
 */
package app.livingroom;

public final class MediaMuxerHelper {
    public final InjectorContext injector;

    public MediaMuxerHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
