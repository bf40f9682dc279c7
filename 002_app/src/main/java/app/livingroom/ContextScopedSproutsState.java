/*
 * Gives each injection context its own ContextScopedSproutsState, an EventBus2 subclass with no
 * state of its own. getInstance locks on the class, enters the shared scope holder for the
 * context, and creates a new instance only when enter reports a fresh entry.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContextScopedSproutsState extends EventBus2 {
    public static ContextScopedInjection scopeState;

    public ContextScopedSproutsState() {
    }

    public static final ContextScopedSproutsState getInstance(InjectorContext context) {
        synchronized (ContextScopedSproutsState.class) {
            scopeState = ContextScopedInjection.obtain(scopeState);
            try {
                if (scopeState.enter(context)) {
                    scopeState.getScopeAwareInjector();
                    scopeState.value = new ContextScopedSproutsState();
                }
                return (ContextScopedSproutsState) scopeState.value;
            } finally {
                // Releasing in finally exits the holder even when construction throws.
                scopeState.release();
            }
        }
    }
}
