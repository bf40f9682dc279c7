/*
 * Keeps one instance per injection context, holding a scope snapshot and the current-user id
 * provider. getInstance runs under a class-wide lock, asks the shared scope holder whether this
 * context needs a new value, and if so builds one from the scope-aware injector before reading the
 * stored value.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedDependencies {
    public static ContextScopedInjection sharedInstance;
    public ScopeSnapshot injector;
    public final Provider<String> userIdProvider;

    public ScopedDependencies(final InjectorContext context) {
        injector = new ScopeSnapshot(1, context);
        userIdProvider = UserIdProvider.create(context);
    }

    public static final ScopedDependencies getInstance(InjectorContext injectorContext) {
        synchronized (ScopedDependencies.class) {
            ContextScopedInjection holder = sharedInstance = ContextScopedInjection.obtain(sharedInstance);
            ScopedDependencies scopedDependencies;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) sharedInstance.getScopeAwareInjector();
                    sharedInstance.value = new ScopedDependencies(scopedInjector);
                }
                scopedDependencies = (ScopedDependencies) sharedInstance.value;
            } finally {
                // In finally, so the scope holder is released even when construction throws.
                sharedInstance.release();
            }
            return scopedDependencies;
        }
    }
}
