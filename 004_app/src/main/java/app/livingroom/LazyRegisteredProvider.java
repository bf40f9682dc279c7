package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Its create branch builds a RegisteredComponent and registers it with the composer's store.
 */
public final class LazyRegisteredProvider extends LazyProvider2 {
    public final ComposerFragment composer;

    public final APAProviderShape0S0000000 providerShape;

    public LazyRegisteredProvider(ComposerFragment composer, APAProviderShape0S0000000 providerShape) {
        this.composer = composer;
        this.providerShape = providerShape;
    }
}
