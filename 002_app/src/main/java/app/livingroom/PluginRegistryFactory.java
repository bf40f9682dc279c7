/*
 * Holds what the plugin registry is made from: a scope snapshot over the injector, and a logger
 * provider and a text provider made alike from that injector.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/** Makes the non-compact composer's plugin registry (service 25588): its providers and services. */
public final class PluginRegistryFactory {
    public final ScopeSnapshot injector;
    public final APAProviderShape0S0000000 loggerProvider;
    public final APAProviderShape0S0000000 textProvider;

    public PluginRegistryFactory(InjectorLike injector) {
        // The snapshot wraps the given injector, while both providers take the injector directly.
        this.injector = new ScopeSnapshot(2, injector);
        this.loggerProvider = new APAProviderShape0S0000000(injector, 0);
        this.textProvider = new APAProviderShape0S0000000(injector, 0);
    }
}
