/*
 * Holds what the last-capture thumbnail needs: a scope, the AR input controller, the composer
 * adapter, the logger, the image container and the footer stub. The constructor only stores these.
 * MUTATION_KEY is a logger made for this class.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

/** The thumbnail of the last capture; its image lies in the image container inflated on first use. */
public final class ThumbnailController implements AttachmentHost {
    public static final Logger3 MUTATION_KEY = Logger3.forClass(ThumbnailController.class);

    public final ScopeSnapshot injector;
    public final ArViewController inputController;
    public final WeakReference composerRef;
    public final ViewStubHolder2 imageContainer;
    public final InspirationLogger2 inspirationLogger;
    public final ViewStubHolder footerStub;

    public ThumbnailController(InjectorContext injectorContext, ArViewController inputController, InspirationComposerAdapter composerAdapter, ViewStubHolder2 imageContainer, InspirationLogger2 inspirationLogger, ViewStubHolder footerStub) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.inputController = inputController;
        // Kept weakly, so the controller does not keep the composer alive, and composerRef.get()
        // may later return null.
        this.composerRef = new WeakReference(composerAdapter);
        this.imageContainer = imageContainer;
        this.inspirationLogger = inspirationLogger;
        this.footerStub = footerStub;
    }
}
