package app.livingroom;

import com.facebook.inject.APAProviderShape;

/**
 * Puts one effect provider at a time onto the camera's effects pipeline: the provider chosen
 * before is let go, and the new one is attached with the targeting it was chosen by.
 */
public final class EffectsPresenter {
    public final APAProviderShape providerShape;
    public final LayoutUpdateCallback layoutCallback;
    public final ShowHintCallback hintCallback;
    public final EffectsEnvironment environment;
    public final ComposerLogger logger;
    public final ViewHolderSlot viewHolderSlot;
    public InspirationEffectProvider activeProvider;
    /** The pipeline the active provider draws through; null until a provider is attached. */
    public EffectsManager renderer;

    public EffectsPresenter(APAProviderShape providerShape, LayoutUpdateCallback layoutCallback, ShowHintCallback hintCallback, EffectsEnvironment environment, ComposerLogger logger, ViewHolderSlot viewHolderSlot) {
        this.providerShape = providerShape;
        this.layoutCallback = layoutCallback;
        this.hintCallback = hintCallback;
        this.environment = environment;
        this.logger = logger;
        this.viewHolderSlot = viewHolderSlot;
    }

    /** Makes provider the active one; a null provider changes nothing. */
    public static void applyProvider(EffectsPresenter presenter, InspirationEffectProvider provider, TargetingSource targetingSource) {
        if (provider == null) {
            return;
        }
        InspirationEffectProvider previous = presenter.activeProvider;
        if (previous != null && previous != provider) {
            previous.release(false);
        }
        EffectsManager current = presenter.environment.effectsManager;
        provider.attachTo(presenter.renderer, current, targetingSource);
        presenter.renderer = current;
        presenter.activeProvider = provider;
    }

    public final void setProvider(InspirationEffectProvider provider, TargetingSource targetingSource) {
        applyProvider(this, provider, targetingSource);
    }

    /** The active effect is ready: its hint shows and the layout is laid out for it. */
    public final void onProviderReady() {
        InspirationEffectProvider provider = this.activeProvider;
        if (provider != null && !provider.isHintSuppressed()) {
            this.hintCallback.showHint(provider.getHintText());
        }
        this.layoutCallback.run();
    }
}
