/*
 * Keeps the injector it is built with in a public final field.
 */
package app.livingroom;

public class VideoPlayerPluginHelper {
    public final InjectorLike injector;

    public VideoPlayerPluginHelper(InjectorLike injector) {
        this.injector = injector;
    }
}
