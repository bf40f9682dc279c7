/*
 * Keeps a provider factory, the marker sampler and an error reporter together in one singleton so
 * the injector can hand them over as a unit.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class PerfLoggerBridge {
    public final ProviderFactory bridgeProvider;
    public final PerfSampler sampler;
    public final ErrorReporter loggerFactory;

    public PerfLoggerBridge(ProviderFactory bridgeProvider, PerfSampler sampler, ErrorReporter loggerFactory) {
        this.bridgeProvider = bridgeProvider;
        this.sampler = sampler;
        this.loggerFactory = loggerFactory;
    }
}
