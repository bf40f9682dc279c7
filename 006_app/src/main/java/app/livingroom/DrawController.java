/*
 * Holds what the camera's drawing tool works with: an injector scope snapshot, the AR view
 * controller, the composer adapter, the draw stub and the logger.
 */
package app.livingroom;

import android.view.ViewStub;

import java.lang.ref.WeakReference;

/** The camera's drawing tool; its canvas lies in the draw stub. */
public final class DrawController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final ArViewController inputController;
    public final WeakReference composerRef;
    public final ViewStub drawStub;
    public final InspirationLogger2 inspirationLogger;

    public DrawController(InjectorContext injectorContext, ArViewController inputController, InspirationComposerAdapter composerAdapter, ViewStub drawStub, InspirationLogger2 inspirationLogger) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.inputController = inputController;
        // Held weakly, so this controller does not keep the composer adapter alive; readers must
        // handle a cleared reference.
        this.composerRef = new WeakReference(composerAdapter);
        this.drawStub = drawStub;
        this.inspirationLogger = inspirationLogger;
    }
}
