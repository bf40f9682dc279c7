/*
 * Builds, once per process, the holder of the ad break clock, the gatekeeper config and a
 * CounterDeltaTracker. The tracker sits over a TimerCache whose window and option come from that
 * config. getInstance creates the object lazily inside a ScopeGuard scope, using the
 * application-level injector.
 */
package app.livingroom;

import javax.inject.Singleton;

// per-process singleton
@Singleton
public final class AdBreakManager {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built object once
     * another thread has assigned it.
     */
    private volatile  static AdBreakManager instance;

    public final Clock4 appContext;
    public final AdGatekeeper config;
    public long lastTotal = 0;
    public final CounterDeltaTracker tracker;

    private AdBreakManager(Clock4 appContext, AdGatekeeper config) {
        this.config = config;
        this.appContext = appContext;

        // The counter window is clamped to at least 1, so a config value of 0 or -5 becomes 1.
        int windowDuration = Math.max(this.config.getCounterWindow(), 1);
        TimerCache baseCache = new TimerCache(appContext, windowDuration, this.config.getTimerCacheOption());
        this.tracker = new CounterDeltaTracker(baseCache);
    }
  
    /**
     * Double-checked: the outer null test skips locking once the instance exists, and the inner
     * work runs under the class lock. If ScopeGuard.acquire returns null, nothing is built and the
     * current instance, possibly still null, is returned.
     */
    public final static AdBreakManager getInstance(InjectorContext injector) {   
        if (instance == null) {
            synchronized (AdBreakManager.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, injector);
                if (guard != null) {
                    try {
                        // Dependencies come from the application injector rather than the
                        // caller's, so the singleton does not hold a narrower scope.
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        Clock4 clock = ClockFactory.get(applicationInjector);
                        AdGatekeeper adBreakConfig = AdGatekeeper.getInstance(applicationInjector);
                        instance = new AdBreakManager(clock, adBreakConfig);
                    } finally {
                        // Released in finally, so the scope is left even if building the clock,
                        // config or manager throws.
                        guard.release();
                    }
                }
            }
        }

        return instance;
    }
}
