/*
 * Pairs a composer delegate holder with a provider-shape factory, both fixed at construction, and
 * has no methods of its own.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public class ComposerModelStore {
    public final ComposerDelegateHolder delegateHolder;
    public final APAProviderShape0S0000000 providerShapeFactory;

    public ComposerModelStore(ComposerDelegateHolder delegateHolder, APAProviderShape0S0000000 providerShapeFactory) {
        this.delegateHolder = delegateHolder;
        this.providerShapeFactory = providerShapeFactory;
    }
}
