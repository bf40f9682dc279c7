/*
 * Application-wide sampler that, when a mobile-config flag enables it, pairs a component with a
 * listener that records a performance marker for it. Its PluginSamplingRegistry uses a constant,
 * config-supplied multiplier as the per-host rate, so about one call in that rate is wrapped.
 * Every listener it creates shares this object's Random and injector.
 */
package app.livingroom;

import java.util.Random;

import javax.inject.Singleton;

import com.facebook.litho.Component;

@Singleton
public final class InlineMarkerSampler {
    /**
     * volatile so the unsynchronized null check in getInstance sees a fully constructed instance.
     */
    private static volatile InlineMarkerSampler instance;
    public ScopeSnapshot injector;
    private final boolean enabled;
    private final PluginSamplingRegistry registry;
    public final Random random = new Random();

    public static final InlineMarkerSampler getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (InlineMarkerSampler.class) {
                // An instance is built only when ScopeGuard.acquire returns a guard; the guard is
                // released in finally even if construction throws.
                ScopeGuard guard = ScopeGuard.acquire(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        // Built against the application injector rather than the caller's, and
                        // reads its config from that injector too.
                        instance = new InlineMarkerSampler(applicationInjector, MobileConfigProvider.get(applicationInjector));
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public final Component maybeWrapWithMarker(Component component, String hostName, String extensionName) {
        if (this.enabled) {
            PluginSamplingRegistry pluginSamplingRegistry = this.registry;
            // Rates below 2 always sample; with rate 4, a call is wrapped only when nextInt(4)
            // returns 0, about a quarter of the time.
            int rateForName = pluginSamplingRegistry.getRateForName(hostName);
            // Only one call in rateForName gets a marker
            boolean sampled = rateForName <= 1 || pluginSamplingRegistry.random.nextInt(rateForName) == 0;
            if (sampled) {
                PluginSamplingRegistry pluginSamplingRegistry2 = this.registry;
                // Looked up a second time, but the name map cached by the first lookup makes it
                // equal to rateForName.
                int rateForName2 = pluginSamplingRegistry2.getRateForName(hostName);
                return new ComponentPair(component, new SampledMarkerListener(this, hostName, extensionName, rateForName2));
            }
        }
        // When disabled or not sampled, the component comes back unwrapped.
        return component;
    }

    private InlineMarkerSampler(InjectorContext injectorContext, GatekeeperStore mobileConfig) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        // Cache size 1 and default rate 1, so a host's rate works out to 1 × max(1, configured
        // long narrowed to int).
        this.registry = new PluginSamplingRegistry(1, new ConstantSamplingRate((int) ((MobileConfigReader) mobileConfig).getLong(570302937434613L)), 1);
        this.enabled = ((MobileConfigReader) mobileConfig).getBoolean(288827960795916L);
    }
}
