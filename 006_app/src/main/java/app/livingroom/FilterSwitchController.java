/*
 * Holds what filter switching needs: an injector snapshot taken at construction and the composer
 * state it works on, held weakly.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

/** Switches the camera's filters for the composer it serves. */
public final class FilterSwitchController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;

    public FilterSwitchController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        // Weak, so this controller does not keep the composer alive, and get() may return null
        // once the composer is gone.
        this.composerRef = new WeakReference(composerStateHolder);
    }
}
