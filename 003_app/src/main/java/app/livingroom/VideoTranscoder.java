/*
 * Holds the injector context it is built with and does nothing else.
 */
package app.livingroom;

public final class VideoTranscoder {
    public final InjectorContext injector;

    public VideoTranscoder(InjectorContext injector) {
        this.injector = injector;
    }
}
