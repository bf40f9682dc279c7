/*
 * Lazily created, application-wide ControllerHost that turns performance logging off: it supplies
 * no logger and reports tracing as disabled. getInstance builds it from the application injector
 * under a class lock and a scope guard.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import javax.inject.Singleton;

@Singleton
public final class QuickPerfLoggerProvider implements ControllerHost {
    public static volatile QuickPerfLoggerProvider instance;
    public final ScopeSnapshot injector;

    private QuickPerfLoggerProvider(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(1, injectorLike);
    }

    @Override
    public final QuickPerformanceLogger getPerformanceLogger() {
        // Callers must cope with a null logger.
        return null;
    }

    public static final QuickPerfLoggerProvider getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (QuickPerfLoggerProvider.class) {
                // If acquire returns null, nothing is built and getInstance may return null.
                ScopeGuard scopeGuard = ScopeGuard.acquire(instance, injectorLike);
                if (scopeGuard != null) {
                    try {
                        instance = new QuickPerfLoggerProvider(injectorLike.getApplicationInjector());
                    } finally {
                        // Released in finally so a failing constructor still frees the guard.
                        scopeGuard.release();
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public final boolean isTracingEnabled() {
        return false;
    }
}
