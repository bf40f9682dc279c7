/*
 * Keeps the injector context it is built with and does nothing else.
 */
package app.livingroom;

public final class AudioTranscoder {
    public final InjectorContext injector;

    public AudioTranscoder(InjectorContext injector) {
        this.injector = injector;
    }
}
