/*
 * Bundles an injector, a provider-shape factory, the gatekeeper store and a policy config. Every
 * field is final and assigned only in the constructor.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public class ScrollPolicy {
    public final InjectorLike injector;
    public final APAProviderShape0S0000000 providerShapeFactory;
    public final GatekeeperStoreImpl gatekeeperStoreImpl;
    public final ScrollPolicyConfig config;

    public ScrollPolicy(InjectorLike injector, APAProviderShape0S0000000 providerShapeFactory, GatekeeperStoreImpl gatekeeperStoreImpl, ScrollPolicyConfig config) {
        this.injector = injector;
        this.providerShapeFactory = providerShapeFactory;
        this.gatekeeperStoreImpl = gatekeeperStoreImpl;
        this.config = config;
    }
}
