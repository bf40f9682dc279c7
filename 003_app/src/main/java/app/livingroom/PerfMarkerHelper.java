package app.livingroom;

import javax.inject.Singleton;

/**
 * Holds the quick performance logger (slot 0) for the avatar editor's markers, and whether the
 * editor was launched from a promotion, which keeps the autogen load marker from starting.
 */
@Singleton
public final class PerfMarkerHelper {
    public static volatile PerfMarkerHelper instance;
    public final ScopeSnapshot injector;
    public boolean launchedFromSource;

    public PerfMarkerHelper(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(1, injectorLike);
    }

    public static final PerfMarkerHelper getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (PerfMarkerHelper.class) {
                ScopeGuard guard = ScopeGuard.enterSafe(instance, injectorLike);
                if (guard != null) {
                    try {
                        instance = new PerfMarkerHelper(injectorLike.getApplicationInjector());
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }
}
