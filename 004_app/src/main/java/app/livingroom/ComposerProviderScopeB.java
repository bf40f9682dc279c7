/*
 * A LazyProviderBase subclass that only stores a composer controller and an injected provider
 * shape; it declares no methods.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape;

public final class ComposerProviderScopeB extends LazyProviderBase {
    public final ComposerController mHolder;
    public final APAProviderShape provider;

    public ComposerProviderScopeB(ComposerController composerController, APAProviderShape providerShape) {
        this.mHolder = composerController;
        this.provider = providerShape;
    }
}
