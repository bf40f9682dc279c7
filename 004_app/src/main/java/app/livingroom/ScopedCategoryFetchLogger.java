/*
 * Provides one category fetch logger per context scope. The instance owns the provider snapshot
 * from which its QuickPerfCategoryFetchLogger looks up the performance logger on each call.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedCategoryFetchLogger {
    private static ContextScopedInjection sScopeManager;
    public ScopeSnapshot mLoggerProvider;
    public CategoryFetchLogger mLogger;

    private ScopedCategoryFetchLogger(InjectorContext injector) {
        this.mLoggerProvider = new ScopeSnapshot(2, injector);
        this.mLogger = new QuickPerfCategoryFetchLogger(this);
    }

    public static final ScopedCategoryFetchLogger getInstance(InjectorContext injector) {
        ScopedCategoryFetchLogger scopedCategoryFetchLogger;
        // All use of the static scope manager happens under the class lock.
        synchronized (ScopedCategoryFetchLogger.class) {
            sScopeManager = ContextScopedInjection.obtain(sScopeManager);
            try {
                // Create the instance only the first time this context scope is entered
                if (sScopeManager.enter(injector)) {
                    // The instance is built with the scope-aware injector rather than the caller's
                    // injector.
                    sScopeManager.value = new ScopedCategoryFetchLogger((InjectorContext) sScopeManager.getScopeAwareInjector());
                }
                scopedCategoryFetchLogger = (ScopedCategoryFetchLogger) sScopeManager.value;
            } finally {
                // Release runs in finally, so the scope is left even if construction throws.
                sScopeManager.release();
            }
        }
        return scopedCategoryFetchLogger;
    }
}
