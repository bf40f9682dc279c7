/*
 * Holds what aligning overlays needs, all set once in the constructor. That is an injector scope
 * snapshot, a weak reference to the composer adapter, the overlay root, the logger, the AR view
 * controller and the footer stub.
 */
package app.livingroom;

import android.view.View;

import java.lang.ref.WeakReference;

/** Aligns the movable overlays laid over the overlay root; its guides show in the footer. */
public final class OverlayAlignController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;
    public final View overlayRoot;
    public final InspirationLogger2 inspirationLogger;
    public final ArViewController inputController;
    public final ViewStubHolder footerStub;

    public OverlayAlignController(InjectorContext injectorContext, InspirationComposerAdapter composerAdapter, View overlayRoot, InspirationLogger2 inspirationLogger, ArViewController inputController, ViewStubHolder footerStub) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        // Held weakly, so this controller does not keep the composer adapter alive; get() can
        // return null once it is collected.
        this.composerRef = new WeakReference(composerAdapter);
        this.overlayRoot = overlayRoot;
        this.inspirationLogger = inspirationLogger;
        this.inputController = inputController;
        this.footerStub = footerStub;
    }
}
