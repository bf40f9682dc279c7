package app.livingroom;

import java.lang.ref.WeakReference;

/** The camera's shutter: it captures through the capture helper the holder gives it. */
public final class ShutterController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;
    public final CaptureHelperHolder captureHelperHolder;

    public ShutterController(InjectorContext injectorContext, InspirationComposerAdapter composerAdapter, CaptureHelperHolder captureHelperHolder) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.composerRef = new WeakReference(composerAdapter);
        this.captureHelperHolder = captureHelperHolder;
    }
}
