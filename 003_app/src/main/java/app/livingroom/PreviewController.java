package app.livingroom;

import android.view.SurfaceView;

/**
 * The camera preview of a game's live stream, shown in its picture-in-picture view (service
 * 41609). prepare starts a preview capture; the capture's result ends it.
 */
public final class PreviewController {
    public InjectorContext injector;

    public static ContextScopedInjection instance;

    public CaptureCoordinatorBase captureCoordinator;
    public boolean capturing;
    /** The surface the preview is drawn in while it is attached. */
    public SurfaceView previewView;

    /** A capture already under way is left to finish. */
    public final void prepare() {
        if (this.capturing) {
            return;
        }
        this.capturing = true;
    }

    public PreviewController() {
    }

    public PreviewController(InjectorContext injector) {
        this.injector = injector;
    }
}
