/*
 * Holds an injector, two provider factories of the same shape and a refresh listener, all set once
 * in the constructor. Nothing in this class calls them.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public class PresenceRefresher {
    public final InjectorLike injector;
    public final APAProviderShape0S0000000 providerShapeFactory;
    public final APAProviderShape0S0000000 providerShapeFactory2;
    public final PresenceRefreshListener listener;

    public PresenceRefresher(InjectorLike injector, APAProviderShape0S0000000 providerShapeFactory, APAProviderShape0S0000000 providerShapeFactory2, PresenceRefreshListener listener) {
        this.injector = injector;
        this.providerShapeFactory = providerShapeFactory;
        this.providerShapeFactory2 = providerShapeFactory2;
        this.listener = listener;
    }
}
