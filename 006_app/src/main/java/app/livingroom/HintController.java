package app.livingroom;

import java.lang.ref.WeakReference;

/** The camera's hints over the post-capture screen, for the composer it serves. */
public final class HintController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;

    public HintController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.composerRef = new WeakReference(composerStateHolder);
    }
}
