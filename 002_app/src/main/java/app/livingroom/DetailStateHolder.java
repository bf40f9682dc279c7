/*
 * Holds one DetailStateHolder per context scope, obtained through getInstance; DetailComponent
 * reads and writes its two fields on tap and dismiss.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.lang.ref.WeakReference;

/**
 * Tracks the message whose detail is currently expanded, so that expanding another one collapses it.
 */
@ContextScoped
public final class DetailStateHolder {
    private static ContextScopedInjection scope;
    /**
     * A weak reference to the selected detail's collapse EventHandler, null when nothing is
     * selected.
     */
    public WeakReference pendingRef;
    public Message2 selected;

    public static final DetailStateHolder getInstance(InjectorContext injector) {
        // The static scope field is shared by all callers, so access is synchronized on the class.
        synchronized (DetailStateHolder.class) {
            ContextScopedInjection contextScopedInjection = ContextScopedInjection.obtain(scope);
            scope = contextScopedInjection;
            try {
                // A new holder is created only when enter returns true; otherwise the scope's
                // existing value is returned.
                if (contextScopedInjection.enter(injector)) {
                    scope.getScopeAwareInjector();
                    scope.value = new DetailStateHolder();
                }
                return (DetailStateHolder) scope.value;
            } finally {
                // Released in finally, so the scope is left even when creation throws.
                scope.release();
            }
        }
    }
}
