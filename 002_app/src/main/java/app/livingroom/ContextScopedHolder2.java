/*
 * Supplies one ContextScopedHolder2 per injection scope through a shared ContextScopedInjection,
 * under a class lock.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContextScopedHolder2 extends EventDispatcher {
    private static ContextScopedInjection instance;

    public static final ContextScopedHolder2 getInstance(InjectorContext injectorContext) {
        ContextScopedHolder2 contextScopedHolder2;
        synchronized (ContextScopedHolder2.class) {
            // The shared state is obtained and entered for the given context, and release always
            // runs in finally; a new holder is built only when enter returns true, otherwise the
            // stored value is returned.
            ContextScopedInjection contextScopedInjection = instance = ContextScopedInjection.obtain(instance);
            try {
                if (contextScopedInjection.enter(injectorContext)) {
                    instance.prepare();
                    instance.value = new ContextScopedHolder2();
                }
                contextScopedHolder2 = (ContextScopedHolder2) instance.value;
            } finally {
                instance.release();
            }
        }
        return contextScopedHolder2;
    }
}
