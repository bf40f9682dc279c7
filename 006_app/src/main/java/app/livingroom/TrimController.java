package app.livingroom;

import java.lang.ref.WeakReference;

/** Trims the captured video of a composer that posts to a page; it keeps the composer weakly. */
public final class TrimController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;

    public TrimController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.composerRef = new WeakReference(composerStateHolder);
    }
}
