/*
 * Holds, for each injection context, the experiment gate chosen by SproutsFeatureModule.
 * getInstance locks on the class and enters the shared scope holder. On a fresh entry it builds
 * the instance, and the holder is released in finally whether or not construction succeeds.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedSproutsFlags {
    private static ContextScopedInjection scopeState;

    public final SproutsExperimentGate flags;
    public Boolean cachedValue;

    private ScopedSproutsFlags(InjectorContext context) {
        this.flags = SproutsFeatureModule.provideSproutsExperimentGate(context);
    }

    public static final ScopedSproutsFlags getInstance(InjectorContext context) {
        synchronized (ScopedSproutsFlags.class) {
            scopeState = ContextScopedInjection.obtain(scopeState);
            try {
                if (scopeState.enter(context)) {
                    // The constructor receives the scope-aware injector from the holder, not the
                    // caller's context.
                    InjectorContext scopedContext = (InjectorContext) scopeState.getScopeAwareInjector();
                    scopeState.value = new ScopedSproutsFlags(scopedContext);
                }
                return (ScopedSproutsFlags) scopeState.value;
            } finally {
                scopeState.release();
            }
        }
    }
}
