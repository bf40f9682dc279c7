/*
 * Holds what flipping the camera needs: an injector snapshot, the composer state held weakly, the
 * content view with the flip button, and the logger for composer events.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

/** Flips the camera between its faces; its button lies in the camera's content view. */
public final class FlipController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;
    public final ContentViewBase contentView;
    public final ComposerLogger composerLogger;

    public FlipController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, ContentViewBase contentView, ComposerLogger composerLogger) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        // Weak, so this controller does not keep the composer alive, and get() may return null.
        this.composerRef = new WeakReference(composerStateHolder);
        this.contentView = contentView;
        this.composerLogger = composerLogger;
    }
}
