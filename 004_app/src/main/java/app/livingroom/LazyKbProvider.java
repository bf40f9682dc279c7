package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Lazy provider whose value is built from the composer environment and the provider shape. Unlike
 * its siblings, it never registers that value with the composer registry.
 */
public final class LazyKbProvider extends LazyProvider2 {
    public final ComposerFragment composer;

    public final APAProviderShape0S0000000 providerShape;

    public LazyKbProvider(ComposerFragment composer, APAProviderShape0S0000000 providerShape) {
        this.composer = composer;
        this.providerShape = providerShape;
    }
}
