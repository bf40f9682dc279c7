/*
 * Application singleton quick-event listener that samples three fixed marker ids and, on each
 * state change, stores the marker's timestamp as an int in a ClockState fetched from
 * ServiceLocator. getInstance follows the same lazy lock-and-ScopeGuard pattern as the other
 * singletons here.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class QuickEventConfigListener extends BaseQuickEventListener {
    private static volatile QuickEventConfigListener instance;
    private ScopeSnapshot injector;

    private QuickEventConfigListener(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public static final QuickEventConfigListener getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (QuickEventConfigListener.class) {
                ScopeGuard scopeGuardEnter = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuardEnter != null) {
                    try {
                        instance = new QuickEventConfigListener(injectorContext.getApplicationInjector());
                        scopeGuardEnter.exit();
                    } catch (Throwable th) {
                        scopeGuardEnter.exit();
                        throw th;
                    }
                }
            }
        }
        return instance;
    }

    public final SamplingConfig getSamplingConfig() {
        // A fresh SamplingConfig is built on every call with the three ids and a null second
        // argument.
        return new SamplingConfig(new int[]{5505028, 5505026, 5505027}, null);
    }

    public final void onStateChanged(Marker marker) {
        ClockState clockState = (ClockState) ServiceLocator.get(0, 8334, this.injector);
        long timestamp = marker.timestamp;
        // The clock reading is discarded; only the call itself is made.
        clockState.clock.now();
        // The narrowing cast keeps the low 32 bits of the long timestamp, e.g. 4294967297 becomes
        // 1.
        clockState.value = (int) timestamp;
    }
}
