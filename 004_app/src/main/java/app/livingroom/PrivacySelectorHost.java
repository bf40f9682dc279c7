package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * What the composer's privacy selector acts on: the composer's model holder and its anchor, both
 * held weakly so the selector does not keep the composer reachable, and the services it logs with.
 */
public final class PrivacySelectorHost {
    public final WeakReference<ComposerModelHolder> composerRef;
    public final WeakReference<ComposerAnchor> anchorRef;
    public final InjectorLike dependencyProvider;

    public PrivacySelectorHost(InjectorLike dependencyProvider, ComposerModelHolder composer, ComposerAnchor anchor) {
        this.dependencyProvider = dependencyProvider;
        this.composerRef = new WeakReference<>(composer);
        this.anchorRef = new WeakReference<>(anchor);
    }
}
