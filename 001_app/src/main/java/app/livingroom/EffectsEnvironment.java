package app.livingroom;

import com.facebook.inject.APAProviderShape;

/**
 * What the effects presenter works in: the composer it serves, the effects pipeline the camera
 * draws through (set when the camera opens) and the provider used when no effect is chosen.
 */
public final class EffectsEnvironment {
    public final APAProviderShape providerShape;
    public final ComposerModelHolder modelHolder;
    public final Config config = new Config();
    public EffectsManager effectsManager;

    public EffectsEnvironment(APAProviderShape providerShape, ComposerModelHolder modelHolder) {
        this.providerShape = providerShape;
        this.modelHolder = modelHolder;
    }

    /** The provider applied while no effect is chosen; null applies none. */
    public static final class Config {
        public InspirationEffectProvider defaultProvider;
    }
}
