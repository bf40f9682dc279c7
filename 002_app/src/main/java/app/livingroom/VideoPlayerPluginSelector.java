/*
 * Holds only the injector passed to its constructor, in a final field.
 */
package app.livingroom;

public class VideoPlayerPluginSelector {
    public final InjectorLike injector;

    public VideoPlayerPluginSelector(InjectorLike injector) {
        this.injector = injector;
    }
}
