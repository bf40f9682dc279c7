package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * What the composer's group selector acts on: the composer's target, held weakly so the selector
 * does not keep the composer reachable.
 */
public final class SelectorHost {
    public final WeakReference<ComposerTarget> composerRef;

    public SelectorHost(ComposerTarget composer) {
        this.composerRef = new WeakReference<>(composer);
    }
}
