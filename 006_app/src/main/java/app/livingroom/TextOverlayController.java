package app.livingroom;

import java.lang.ref.WeakReference;

/** The controller of the text overlays laid over the captured media; it keeps the composer weakly. */
public final class TextOverlayController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;
    public final ComposerLogger composerLogger;

    public TextOverlayController(InjectorContext injectorContext, ComposerModelHolder composerModelHolder, ComposerLogger composerLogger) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.composerRef = new WeakReference(composerModelHolder);
        this.composerLogger = composerLogger;
    }
}
