/*
 * Captures an injector scope snapshot and a provider factory at construction. The provider field
 * is left null by the constructor and must be assigned before it is used.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class FeedSignalsHolder {

    public FeedSignalProvider provider;

    public ScopeSnapshot injector;

    public final APAProviderShape0S0000000 factory;

    public FeedSignalsHolder(InjectorContext lp) {
        this.injector = new ScopeSnapshot(1, lp);
        this.factory = new APAProviderShape0S0000000(lp, 676);
    }
}
