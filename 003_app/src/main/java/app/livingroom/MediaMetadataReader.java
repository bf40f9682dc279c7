/*
 * Only keeps the injector context passed to its constructor.
 */
package app.livingroom;

public final class MediaMetadataReader {
    public final InjectorContext injector;

    public MediaMetadataReader(InjectorContext injector) {
        this.injector = injector;
    }
}
