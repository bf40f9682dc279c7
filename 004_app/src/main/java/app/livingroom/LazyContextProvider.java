package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Its create branch builds a ContextComponent on the app context and registers it with the composer's store.
 */
public final class LazyContextProvider extends LazyProvider2 {
    public final ComposerFragment composer;

    public final APAProviderShape0S0000000 providerShape;

    public LazyContextProvider(ComposerFragment composer, APAProviderShape0S0000000 providerShape) {
        this.composer = composer;
        this.providerShape = providerShape;
    }
}
