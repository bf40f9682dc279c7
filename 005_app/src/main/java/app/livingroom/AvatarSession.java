package app.livingroom;

import com.facebook.inject.ContextScoped;

/**
 * One avatar editing session per context: it opens with the editor and ends when the editor is
 * left, which clears the editor's counters for the next session.
 */
@ContextScoped
public final class AvatarSession {
    private static ContextScopedInjection scopeHolder;
    public final String sessionId = UuidGenerator.randomUuid().toString();
    private final EditorMetrics editorMetrics;
    public boolean ended;

    private AvatarSession(InjectorContext injectorContext) {
        this.editorMetrics = EditorMetrics.getInstance(injectorContext);
    }

    public static final AvatarSession getInstance(InjectorContext injectorContext) {
        synchronized (AvatarSession.class) {
            scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            try {
                if (scopeHolder.enter(injectorContext)) {
                    scopeHolder.value = new AvatarSession((InjectorContext) scopeHolder.getScopeAwareInjector());
                }
                return (AvatarSession) scopeHolder.value;
            } finally {
                scopeHolder.release();
            }
        }
    }

    public final void end() {
        if (!this.ended) {
            this.ended = true;
            this.editorMetrics.reset();
        }
    }
}
