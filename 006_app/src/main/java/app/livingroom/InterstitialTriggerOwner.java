package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * What a camera NUX trigger works with: the scope its services come from, the composer it fires
 * for (held weakly), and whether it may fire at all.
 */
public final class InterstitialTriggerOwner {
    public final ScopeSnapshot provider;
    public final WeakReference<ComposerHost> composerRef;
    public boolean enabled = true;

    public InterstitialTriggerOwner(InjectorLike injector, ComposerHost composerHost) {
        this.provider = new ScopeSnapshot(8, injector);
        this.composerRef = new WeakReference<>(composerHost);
    }
}
