package app.livingroom;

import com.facebook.inject.ContextScoped;

/**
 * Where the avatar editor of a context registers the listener for its state; a newer launcher
 * replaces the listener of the one before.
 */
@ContextScoped
public final class EditorStateRegistry {
    private static ContextScopedInjection scopeHolder;
    public EditorStateListener listener;

    public static final EditorStateRegistry getInstance(InjectorLike injectorLike) {
        synchronized (EditorStateRegistry.class) {
            scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            try {
                if (scopeHolder.enter(injectorLike)) {
                    scopeHolder.value = new EditorStateRegistry();
                }
                return (EditorStateRegistry) scopeHolder.value;
            } finally {
                scopeHolder.release();
            }
        }
    }
}
