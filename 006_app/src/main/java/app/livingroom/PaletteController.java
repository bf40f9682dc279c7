package app.livingroom;

import android.view.ViewStub;

import java.lang.ref.WeakReference;

/**
 * The color palette of the camera's editing tools; the host gives it the toggle it works with
 * once that is built.
 */
public final class PaletteController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final ArViewController inputController;
    public final WeakReference composerRef;
    public final ViewStub paletteStub;
    public final InspirationLogger2 inspirationLogger;
    public final ToolHost toolHost;

    public PaletteController(InjectorContext injectorContext, ArViewController inputController, InspirationComposerAdapter composerAdapter, ViewStub paletteStub, InspirationLogger2 inspirationLogger, ToolHost toolHost) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.inputController = inputController;
        this.composerRef = new WeakReference(composerAdapter);
        this.paletteStub = paletteStub;
        this.inspirationLogger = inspirationLogger;
        this.toolHost = toolHost;
    }
}
