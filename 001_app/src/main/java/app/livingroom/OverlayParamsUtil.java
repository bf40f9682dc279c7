package app.livingroom;

/**
 * Movable-overlay helper; its injector resolves the error reporter and main-thread handler that
 * OverlayBitmapSaver uses when it writes an overlay bitmap to disk.
 */
public final class OverlayParamsUtil {
    public final InjectorContext injector;

    public OverlayParamsUtil(InjectorContext injector) {
        this.injector = injector;
    }
}
