/*
 * Context-scoped flag recording whether a song full view popover is showing; SongFullViewLauncher
 * sets it and reset clears it.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class SongFullViewState implements ScopedState {
    public static ContextScopedInjection scopeRegistry;
    public boolean enabled;
    private boolean showing;

    /**
     * Under the class lock, a new state is created when scopeRegistry.enter returns true;
     * otherwise the registry's stored value is returned. release runs in finally even if creation
     * throws.
     */
    public static final SongFullViewState getInstance(InjectorContext injectorContext) {
        SongFullViewState mViewState;
        synchronized (SongFullViewState.class) {
            scopeRegistry = ContextScopedInjection.obtain(scopeRegistry);
            try {
                if (scopeRegistry.enter(injectorContext)) {
                    scopeRegistry.getScopeAwareInjector();
                    scopeRegistry.value = new SongFullViewState();
                }
                mViewState = (SongFullViewState) scopeRegistry.value;
            } finally {
                scopeRegistry.release();
            }
        }
        return mViewState;
    }

    public final boolean isShowing() {
        return this.showing;
    }

    public final void clearShowing() {
        this.showing = false;
    }

    public final void setShowing() {
        this.showing = true;
    }

    /**
     * A scope reset only clears showing; enabled is left as it is.
     */
    @Override
    public final void reset() {
        clearShowing();
    }
}
