/*
 * Only keeps the injector context passed to its constructor.
 */
package app.livingroom;

public final class MediaExtractorHelper {
    public final InjectorContext injector;

    public MediaExtractorHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
