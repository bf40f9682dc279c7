/*
 * Stores a composer controller and an injected provider shape under LazyProviderBase and declares
 * no methods of its own.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape;

public final class ComposerProviderScopeC extends LazyProviderBase {
    public final ComposerController mHolder;
    public final APAProviderShape provider;

    public ComposerProviderScopeC(ComposerController composerController, APAProviderShape providerShape) {
        this.mHolder = composerController;
        this.provider = providerShape;
    }
}
