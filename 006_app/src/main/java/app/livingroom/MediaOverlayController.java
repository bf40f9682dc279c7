package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * The camera's media overlay controller: it keeps the composer weakly and the stub of the overlay
 * laid over the captured media, which is inflated when first shown.
 */
public final class MediaOverlayController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;
    public final ViewStubHolder overlayStub;

    public MediaOverlayController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, ViewStubHolder overlayStub) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.composerRef = new WeakReference(composerStateHolder);
        this.overlayStub = overlayStub;
    }
}
