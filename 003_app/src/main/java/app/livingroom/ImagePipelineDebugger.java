/*
 * Keeps the injector context it was made with and does nothing else.
 */
package app.livingroom;

public final class ImagePipelineDebugger {
    public final InjectorContext injector;

    public ImagePipelineDebugger(InjectorContext injector) {
        this.injector = injector;
    }
}
