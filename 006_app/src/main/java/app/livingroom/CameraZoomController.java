package app.livingroom;

import android.view.ViewStub;

import java.lang.ref.WeakReference;

/**
 * The zoom tool of the camera's sticker tools: its control lies in the overlay stub and its
 * slider in the root stub.
 */
public final class CameraZoomController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final ArViewController inputController;
    public final WeakReference composerRef;
    public final ViewStub overlayStub;
    public final ViewStub rootStub;
    public final InspirationLogger2 inspirationLogger;

    public CameraZoomController(InjectorContext injectorContext, ArViewController inputController, InspirationComposerAdapter composerAdapter, ViewStub overlayStub, ViewStub rootStub, InspirationLogger2 inspirationLogger) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.inputController = inputController;
        this.composerRef = new WeakReference(composerAdapter);
        this.overlayStub = overlayStub;
        this.rootStub = rootStub;
        this.inspirationLogger = inspirationLogger;
    }
}
