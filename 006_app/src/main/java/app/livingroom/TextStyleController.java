package app.livingroom;

import java.lang.ref.WeakReference;

/** The styles of the composer's text: it keeps the composer weakly and what the text is drawn with. */
public final class TextStyleController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;
    public final BurnContext burnContext;
    public final PermissionRequester canvasState;
    public final InspirationLogger2 inspirationLogger;

    public TextStyleController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, BurnContext burnContext, PermissionRequester canvasState, InspirationLogger2 inspirationLogger) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.composerRef = new WeakReference(composerStateHolder);
        this.burnContext = burnContext;
        this.canvasState = canvasState;
        this.inspirationLogger = inspirationLogger;
    }
}
