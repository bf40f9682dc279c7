package app.livingroom;

/**
 * Renders mask effects into the camera's frames. The AR engine is a native library that is not
 * here, so frames pass through unchanged.
 */
public final class MaskRenderer {
    public MaskRenderer(InjectorLike injector) {
    }
}
