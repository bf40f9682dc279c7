/*
 * Lazily creates one holder of the broadcast registrar factory obtained from the application
 * injector.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class EventLoggerHolder {
    private static volatile EventLoggerHolder instance;
    public final BroadcastRegistrarFactory eventLogger;

    private EventLoggerHolder(InjectorLike lp) {
        this.eventLogger = BroadcastProvider.get(lp);
    }

    public static final EventLoggerHolder getInstance(InjectorLike lp) {
        // Double-checked creation under the class lock. If enterSafe returns null, no instance is
        // made and the field's current value is returned.
        if (instance == null) {
            synchronized (EventLoggerHolder.class) {
                ScopeGuard guard = ScopeGuard.enterSafe(instance, lp);
                if (guard != null) {
                    try {
                        instance = new EventLoggerHolder(lp.getApplicationInjector());
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }
}
