/*
 * Process-wide event bus for Book Now setup; the host posts BookNowSetupCompletedEvent on it when
 * setup finishes with success.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class BookNowSetupPlugin extends BaseEventBus {
    private static volatile BookNowSetupPlugin instance;

    public static final BookNowSetupPlugin getInstance(InjectorLike injectorLike) {
        // Creation happens under the class lock, and only when ScopeGuard.enter returns a guard;
        // the finally block exits that guard even if construction throws. With no guard, the
        // current value is returned, which may still be null.
        if (instance == null) {
            synchronized (BookNowSetupPlugin.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injectorLike);
                if (guard != null) {
                    try {
                        injectorLike.getApplicationInjector();
                        instance = new BookNowSetupPlugin();
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
